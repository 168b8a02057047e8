package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Receives the wallpaper list response. Handling is native, and the activity is reached through
 * this$0.
 */
class WallpaperActivity$2 implements WallpaperModel.WallpaperListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{10937, 10938});
    }

    WallpaperActivity$2(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser);
    WallpaperActivity this$0;
}
