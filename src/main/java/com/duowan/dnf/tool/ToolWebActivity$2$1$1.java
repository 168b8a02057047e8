package com.duowan.dnf.tool;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

/**
 * The dialog's OK button: the link opens in the app that handles it. The task is reached through
 * this$2.
 */
class ToolWebActivity$2$1$1 implements DialogInterface.OnClickListener {
    ToolWebActivity$2$1 this$2;

    static {
        fixHelper.fixfunc(new int[]{5448, 5449});
    }

    ToolWebActivity$2$1$1(ToolWebActivity$2$1 task) {
        this.this$2 = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this$2.this$1.this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this$2.val$targetUrl)));
    }
}
