package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Receives the first page of wallpapers, which become the grid; the activity is reached through
 * this$0.
 */
class WallpaperActivity$2 implements WallpaperModel.WallpaperListResponsListner {
    WallpaperModel.WallpaperListResponser wallpaperListResponser;

    static {
        fixHelper.fixfunc(new int[]{10937, 10938});
    }

    WallpaperActivity$2(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onResponse(WallpaperModel.WallpaperListResponser wallpaperListResponser) {
        this.wallpaperListResponser = wallpaperListResponser;
        this$0.runOnUiThread(new WallpaperActivity$2$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        if (wallpaperListResponser.status == 200) {
            WallpaperActivity.access$002(this$0, wallpaperListResponser.result.list);
            WallpaperActivity.access$202(this$0, wallpaperListResponser.result.page);
        }
    }
    WallpaperActivity this$0;
}
