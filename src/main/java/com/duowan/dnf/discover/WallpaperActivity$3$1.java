package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Receives the next page of wallpapers, which are added to the grid. It is built with the pull
 * handler WallpaperActivity$3 as its parent.
 */
class WallpaperActivity$3$1 implements WallpaperModel.NextWallpaperListResponsListner {
    WallpaperModel.WallpaperListResponser wallpaperListResponser;

    static {
        fixHelper.fixfunc(new int[]{10264, 10265});
    }

    WallpaperActivity$3$1(WallpaperActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser) {
        this.wallpaperListResponser = wallpaperListResponser;
        this$1.this$0.runOnUiThread(new WallpaperActivity$3$1$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        WallpaperActivity activity = this$1.this$0;
        if (wallpaperListResponser.status == 200 && wallpaperListResponser.result.list.size() > 0) {
            WallpaperActivity.access$000(activity).addAll(wallpaperListResponser.result.list);
            WallpaperActivity.access$202(activity, wallpaperListResponser.result.page);
        }
    }
    WallpaperActivity$3 this$1;
}
