package com.duowan.dnf.discover;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.WallpaperModel;

/**
 * Handles grid item clicks: the tapped wallpaper's picture opens through the app's link router.
 * Position and id are passed by the AdapterView.
 */
class WallpaperActivity$4 implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{10903, 10904});
    }

    WallpaperActivity$4(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        WallpaperModel.WallpaperListResponser.Wallpaper wallpaper = (WallpaperModel.WallpaperListResponser.Wallpaper) WallpaperActivity.access$000(this$0).get(position);
        GeziCommonTool.startActivityWithLink(wallpaper.image, this$0);
    }
    WallpaperActivity this$0;
}
