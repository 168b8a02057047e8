/*
 * Runs on the UI thread after a first-page answer: take() writes the lists first, then the adapter
 * is told, so the redraw sees the new data.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class CommentListUpdateTask implements Runnable {

    CommentListResponseHandler handler;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{11635, 11636});
    }

    CommentListUpdateTask(CommentListResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.take();
        handler.activity.commentAdapter.notifyDataSetChanged();
    }
}
