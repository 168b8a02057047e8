/*
 * Applies a scroll-loaded page on the UI thread: take() appends it and sets autoNextLoad on status
 * 200, then the adapter redraws.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class ScrollLoadTask implements Runnable {
    ScrollLoadListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{3020, 3021});
    }

    ScrollLoadTask(ScrollLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.take();
        listener.scrollListener.activity.commentAdapter.notifyDataSetChanged();
    }
}
