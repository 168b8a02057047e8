package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the share activity held in this$0; its handler is native.
 */
class ShareActivity$1 implements View.OnClickListener {
    ShareActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8078, 8079});
    }

    ShareActivity$1(ShareActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
