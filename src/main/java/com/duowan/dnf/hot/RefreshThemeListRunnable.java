package com.duowan.dnf.hot;

import com.ali.fixHelper;

/**
 * Holds a RefreshThemeListListener so the work can run later.
 */
class RefreshThemeListRunnable implements Runnable {
    RefreshThemeListListener listener;

    static {
        fixHelper.fixfunc(new int[]{4852, 4853});
    }

    RefreshThemeListRunnable(RefreshThemeListListener listener){
        this.listener = listener;
    }
    @Override
    public native void run();
}
