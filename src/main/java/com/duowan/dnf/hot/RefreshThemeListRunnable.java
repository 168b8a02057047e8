/*
 * Applies a pull-down theme refresh on the UI thread. The rows and pageIndex are replaced only on
 * status 200, but the adapter is notified and the indicator stopped either way.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class RefreshThemeListRunnable implements Runnable {
    RefreshThemeListListener listener;

    static {
        fixHelper.fixfunc(new int[]{4852, 4853});
    }

    RefreshThemeListRunnable(RefreshThemeListListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.take();
        ThemeFragment fragment = listener.handler.fragment;
        ThemeFragment.access$200(fragment).notifyDataSetChanged();
        ThemeFragment.access$600(fragment).refreshComplete();
    }
}
