/*
 * Builds the wallpaperList parameter map, which holds one entry: the tag string under the key
 * "tag".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class WallpaperModel$1 extends HashMap<String, String> {
    final /* synthetic */ WallpaperModel this$0;
    final /* synthetic */ String val$tag;

    static {
        fixHelper.fixfunc(new int[]{11404, 1});
    }

    WallpaperModel$1(WallpaperModel wallpaperModel, String tag) {
        this.this$0 = wallpaperModel;
        this.val$tag = tag;
        put("tag", this.val$tag);
    }
}
