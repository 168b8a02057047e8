package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Receives the first page again after a pull down: it replaces the grid. Unlike
 * WallpaperActivity$3$1, this implements WallpaperListResponsListner, not the next-page listener
 * type.
 */
class WallpaperActivity$3$2 implements WallpaperModel.WallpaperListResponsListner {
    WallpaperModel.WallpaperListResponser wallpaperListResponser;

    static {
        fixHelper.fixfunc(new int[]{10245, 10246});
    }

    WallpaperActivity$3$2(WallpaperActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser) {
        this.wallpaperListResponser = wallpaperListResponser;
        this$1.this$0.runOnUiThread(new WallpaperActivity$3$2$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        WallpaperActivity activity = this$1.this$0;
        if (wallpaperListResponser.status == 200) {
            WallpaperActivity.access$002(activity, wallpaperListResponser.result.list);
            WallpaperActivity.access$202(activity, wallpaperListResponser.result.page);
        }
    }
    WallpaperActivity$3 this$1;
}
