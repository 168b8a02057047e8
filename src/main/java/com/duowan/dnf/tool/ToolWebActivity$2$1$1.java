package com.duowan.dnf.tool;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button listener; which identifies the pressed button, and the task is reached through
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
    public native void onClick(DialogInterface dialog, int which);
}
