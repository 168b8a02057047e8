package com.duowan.dnf.tool;

import com.ali.fixHelper;

/**
 * Runnable created by the photo response listener; it reaches the activity only through
 * this$1.this$0.
 */
class PhotoActivity$3$1 implements Runnable {
    PhotoActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{13153, 13154});
    }

    PhotoActivity$3$1(PhotoActivity$3 listener) {
        this.this$1 = listener;
    }

    @Override
    public native void run();
}
