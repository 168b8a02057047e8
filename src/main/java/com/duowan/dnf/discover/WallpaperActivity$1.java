/*
 * Sends a tap on the wallpaper screen's back button to onBackPressed, so the on-screen button and
 * the system back key take the same path.
 */
package com.duowan.dnf.discover;

import android.view.View;

import com.ali.fixHelper;

/**
 * Back button listener holding its WallpaperActivity in this$0.
 */
class WallpaperActivity$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{10992, 10993});
    }

    WallpaperActivity$1(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.onBackPressed();
    }
    WallpaperActivity this$0;
}
