/*
 * Applies a theme next page on the UI thread. take merges the rows and updates pageIndex, then the
 * adapter is notified and the pull-up indicator stopped, whether or not the answer held rows.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class NextThemeListRunnable implements Runnable {

    NextThemeListListener listener;

    static {
        fixHelper.fixfunc(new int[]{5722, 5723});
    }

    NextThemeListRunnable(NextThemeListListener listener){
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
