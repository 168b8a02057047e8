package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Reaches the activity only via refreshHandler.activity. The handler must outlive any pending
 * response.
 */
class CommentRefreshListener implements CommentModel.CommentListResponsListner {
    CommentModel.CommentListResponser response;

    CommentRefreshHandler refreshHandler;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{10519, 10520});
    }

    CommentRefreshListener(CommentRefreshHandler handler) {
        this.refreshHandler = handler;
    }

    @Override
    public void onResponse(CommentModel.CommentListResponser response) {
        this.response = response;
        refreshHandler.activity.runOnUiThread(new CommentRefreshTask(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        CommentActivity activity = refreshHandler.activity;
        if (response.status == 200) {
            activity.hotCommentList = response.hotlist;
            activity.commentList = response.result;
            activity.autoNextLoad = response.result.size() > 0;
        }
    }
}
