package com.duowan.dnf.discover;

import com.ali.fixHelper;

/**
 * Runnable tied to a WallpaperActivity$3$2 listener, which it holds in this$2.
 */
class WallpaperActivity$3$2$1 implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{6229, 6230});
    }

    WallpaperActivity$3$2$1(WallpaperActivity$3$2 parent) {
        this.this$2 = parent;
    }

    @Override
    public native void run();
    WallpaperActivity$3$2 this$2;
}
