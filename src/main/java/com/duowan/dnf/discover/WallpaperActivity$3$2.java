package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Unlike WallpaperActivity$3$1, this implements WallpaperListResponsListner, not the next-page
 * listener type.
 */
class WallpaperActivity$3$2 implements WallpaperModel.WallpaperListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{10245, 10246});
    }

    WallpaperActivity$3$2(WallpaperActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser);
    WallpaperActivity$3 this$1;
}
