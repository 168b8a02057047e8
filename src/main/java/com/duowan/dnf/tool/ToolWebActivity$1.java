package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the web activity held in this$0; its handler is native.
 */
class ToolWebActivity$1 implements View.OnClickListener {
    ToolWebActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11695, 11696});
    }

    ToolWebActivity$1(ToolWebActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
