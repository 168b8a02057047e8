package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * The head bar's back button, bound to the activity held in this$0.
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
    public void onClick(View v) {
        this$0.onBackPressed();
    }
}
