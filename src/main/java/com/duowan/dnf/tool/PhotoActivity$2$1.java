package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the pager adapter through this$1, not directly to the activity.
 */
class PhotoActivity$2$1 implements View.OnClickListener {
    PhotoActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{2830, 2831});
    }

    PhotoActivity$2$1(PhotoActivity$2 adapter) {
        this.this$1 = adapter;
    }

    @Override
    public native void onClick(View v);
}
