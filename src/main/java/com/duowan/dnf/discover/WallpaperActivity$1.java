package com.duowan.dnf.discover;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its WallpaperActivity in this$0. The handling is native.
 */
class WallpaperActivity$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{10992, 10993});
    }

    WallpaperActivity$1(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);
    WallpaperActivity this$0;
}
