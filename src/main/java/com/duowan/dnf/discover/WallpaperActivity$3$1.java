package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Receives the next-page wallpaper response. It is built with the pull handler WallpaperActivity$3
 * as its parent.
 */
class WallpaperActivity$3$1 implements WallpaperModel.NextWallpaperListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{10264, 10265});
    }

    WallpaperActivity$3$1(WallpaperActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser);
    WallpaperActivity$3 this$1;
}
