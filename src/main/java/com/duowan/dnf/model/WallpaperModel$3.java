package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * Builds the nextWallpaperList parameters. The tag is stored as given and the int page as its
 * decimal string, so page 3 is sent as "3".
 */
class WallpaperModel$3 extends HashMap<String, String> {
    final /* synthetic */ WallpaperModel this$0;
    final /* synthetic */ int val$page;
    final /* synthetic */ String val$tag;

    static {
        fixHelper.fixfunc(new int[]{11472, 1});
    }

    WallpaperModel$3(WallpaperModel wallpaperModel, String tag, int page) {
        this.this$0 = wallpaperModel;
        this.val$tag = tag;
        this.val$page = page;
        put("tag", this.val$tag);
        put("page", String.valueOf(this.val$page));
    }
}
