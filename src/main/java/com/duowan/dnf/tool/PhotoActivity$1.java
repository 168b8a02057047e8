package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity held in this$0; its handler is native.
 */
class PhotoActivity$1 implements View.OnClickListener {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4503, 4504});
    }

    PhotoActivity$1(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
