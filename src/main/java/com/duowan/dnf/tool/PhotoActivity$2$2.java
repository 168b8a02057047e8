package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click listener on the same pager adapter, also reached through this$1.
 */
class PhotoActivity$2$2 implements View.OnClickListener {
    PhotoActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{2719, 2720});
    }

    PhotoActivity$2$2(PhotoActivity$2 adapter) {
        this.this$1 = adapter;
    }

    @Override
    public native void onClick(View v);
}
