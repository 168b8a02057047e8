/*
 * Posted to the UI thread after a load-more answer. take() appends the page and records its page
 * number, then the grid redraws. refreshComplete ends the pull even if nothing was added.
 */
package com.duowan.dnf.discover;

import com.ali.fixHelper;

class WallpaperActivity$3$1$1 implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{8974, 8975});
    }

    WallpaperActivity$3$1$1(WallpaperActivity$3$1 parent) {
        this.this$2 = parent;
    }

    @Override
    public void run() {
        this$2.take();
        WallpaperActivity activity = this$2.this$1.this$0;
        WallpaperActivity.access$100(activity).notifyDataSetChanged();
        WallpaperActivity.access$400(activity).refreshComplete();
    }
    WallpaperActivity$3$1 this$2;
}
