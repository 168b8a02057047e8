/*
 * Applies a pull-down refresh on the UI thread. take rebuilds the rows and, on status 200, clears
 * is_foot_end; then the list is notified, the pull indicator stopped, and next-page loading
 * allowed again.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class RefreshRichMediaRunnable implements Runnable {

    RefreshRichMediaListListener listener;

    static {
        fixHelper.fixfunc(new int[]{653, 654});
    }

    RefreshRichMediaRunnable(RefreshRichMediaListListener listener){
        this.listener = listener;

    }
    @Override
    public void run() {
        listener.take();
        HotItemFragment fragment = listener.handler.fragment;
        HotItemFragment.access$700(fragment).notifyDataSetChanged();
        HotItemFragment.access$800(fragment).refreshComplete();
        HotItemFragment.access$602(fragment, true);
    }
}
