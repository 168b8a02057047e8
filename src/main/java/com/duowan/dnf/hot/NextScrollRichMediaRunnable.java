/*
 * Runs on the UI thread after a scroll-triggered next page arrives: it adds the rows, refreshes
 * the list and allows next-page loading again, but unlike the pull-up path it neither calls
 * refreshComplete nor scrolls.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class NextScrollRichMediaRunnable implements Runnable {
    NextScrollRichMediaListener listener;

    static {
        fixHelper.fixfunc(new int[]{1037, 1038});
    }

    NextScrollRichMediaRunnable(NextScrollRichMediaListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.take();
        HotItemFragment fragment = listener.listener.fragment;
        HotItemFragment.access$700(fragment).notifyDataSetChanged();
        // Set even when the status was not 200, so a later scroll to the last row can ask for the
        // same page again.
        HotItemFragment.access$602(fragment, true);
    }
}
