/*
 * Posted to the UI thread by WallpaperActivity$2. take() stores the first page and its page
 * number, then the adapter is notified so the grid redraws.
 */
package com.duowan.dnf.discover;

import com.ali.fixHelper;

class WallpaperActivity$2$1 implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{7747, 7748});
    }

    WallpaperActivity$2$1(WallpaperActivity$2 parent) {
        this.this$1 = parent;
    }

    @Override
    public void run() {
        this$1.take();
        WallpaperActivity.access$100(this$1.this$0).notifyDataSetChanged();
    }
    WallpaperActivity$2 this$1;
}
