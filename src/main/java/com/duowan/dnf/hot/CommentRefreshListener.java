package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Reaches the activity only via refreshHandler.activity. The handler must outlive any pending
 * response.
 */
class CommentRefreshListener implements CommentModel.CommentListResponsListner {

    CommentRefreshHandler refreshHandler;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{10519, 10520});
    }

    CommentRefreshListener(CommentRefreshHandler handler) {
        this.refreshHandler = handler;
    }

    @Override
    public native void onResponse(CommentModel.CommentListResponser response);
}
