package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Another click listener on the activity, held in this$0; its handler is native.
 */
class PhotoActivity$5 implements View.OnClickListener {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3721, 3722});
    }

    PhotoActivity$5(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
