package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Reaches the screen only through the activity passed in. That activity must be non-null before a
 * response arrives.
 */
class CommentListResponseHandler implements CommentModel.CommentListResponsListner {
    CommentModel.CommentListResponser response;

    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15114, 15115});
    }

    CommentListResponseHandler(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CommentModel.CommentListResponser response) {
        this.response = response;
        activity.runOnUiThread(new CommentListUpdateTask(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        if (response.status == 200) {
            activity.hotCommentList = response.hotlist;
            activity.commentList = response.result;
            activity.autoNextLoad = response.result.size() > 0;
        }
    }
}
