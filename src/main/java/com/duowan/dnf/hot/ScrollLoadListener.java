package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Same interface as NextCommentLoadListener. This one holds the scroll listener rather than the
 * refresh handler.
 */
class ScrollLoadListener implements CommentModel.NextCommentListResponsListner {
    CommentModel.CommentListResponser response;

    CommentScrollListener scrollListener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{5690, 5691});
    }

    ScrollLoadListener(CommentScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onResponse(CommentModel.CommentListResponser response) {
        this.response = response;
        scrollListener.activity.runOnUiThread(new ScrollLoadTask(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        CommentActivity activity = scrollListener.activity;
        if (response.status == 200) {
            activity.commentList.addAll(response.result);
            activity.autoNextLoad = response.result.size() > 0;
        }
    }
}
