package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Same interface as ScrollLoadListener. This one holds the refresh handler rather than the scroll
 * listener.
 */
class NextCommentLoadListener implements CommentModel.NextCommentListResponsListner {
    CommentModel.CommentListResponser response;

    CommentRefreshHandler refreshHandler;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{10478, 10479});
    }

    NextCommentLoadListener(CommentRefreshHandler handler) {
        this.refreshHandler = handler;
    }

    @Override
    public void onResponse(CommentModel.CommentListResponser response) {
        this.response = response;
        refreshHandler.activity.runOnUiThread(new NextCommentLoadTask(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        CommentActivity activity = refreshHandler.activity;
        if (response.status == 200) {
            activity.commentList.addAll(response.result);
            activity.autoNextLoad = response.result.size() > 0;
        }
    }
}
