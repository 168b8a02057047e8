/*
 * Ends a pull-up load on the UI thread. take() appends the page only on status 200, then the
 * adapter is told and refreshComplete closes the frame's indicator in every case.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class NextCommentLoadTask implements Runnable {

    NextCommentLoadListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{8772, 8773});
    }

    NextCommentLoadTask(NextCommentLoadListener listener) {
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
