package com.duowan.dnf.tool;

import android.app.AlertDialog;

import com.ali.fixHelper;
import com.duowan.dnf.R;

/**
 * Runnable that carries the target URL captured in val$targetUrl when it is constructed. It asks
 * whether to leave the page for that link.
 */
class ToolWebActivity$2$1 implements Runnable {
    ToolWebActivity$2 this$1;
    String val$targetUrl;

    static {
        fixHelper.fixfunc(new int[]{8042, 8043});
    }

    ToolWebActivity$2$1(ToolWebActivity$2 client, String targetUrl) {
        this.this$1 = client;
        this.val$targetUrl = targetUrl;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(this$1.this$0)
                .setMessage(R.string.tool_web_leave)
                .setPositiveButton(R.string.tool_web_leave_ok, new ToolWebActivity$2$1$1(this))
                .setNegativeButton(R.string.tool_web_leave_cancel, null)
                .show();
    }
}
