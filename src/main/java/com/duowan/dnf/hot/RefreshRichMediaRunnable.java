package com.duowan.dnf.hot;

import com.ali.fixHelper;

/**
 * Holds a RefreshRichMediaListListener so the work can run later.
 */
class RefreshRichMediaRunnable implements Runnable {

    RefreshRichMediaListListener listener;

    static {
        fixHelper.fixfunc(new int[]{653, 654});
    }

    RefreshRichMediaRunnable(RefreshRichMediaListListener listener){
        this.listener = listener;

    }
    @Override
    public native void run();
}
