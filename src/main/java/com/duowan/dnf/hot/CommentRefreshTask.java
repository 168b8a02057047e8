/*
 * Ends a pull-down refresh on the UI thread. take() updates the lists only on status 200, but the
 * adapter is told and refreshComplete runs either way, so the indicator always closes.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class CommentRefreshTask implements Runnable {

    CommentRefreshListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{9845, 9846});
    }

    CommentRefreshTask(CommentRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.take();
        CommentActivity activity = listener.refreshHandler.activity;
        activity.commentAdapter.notifyDataSetChanged();
        activity.mPtrFrame.refreshComplete();
    }
}
