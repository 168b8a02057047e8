package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click listener on the share activity, held in this$0; its handler is native.
 */
class ShareActivity$2 implements View.OnClickListener {
    ShareActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{7660, 7661});
    }

    ShareActivity$2(ShareActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
