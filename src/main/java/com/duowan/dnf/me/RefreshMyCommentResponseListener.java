package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Same interface as MyCommentResponseListener, but it holds the refresh handler.
 */
class RefreshMyCommentResponseListener implements CommentModel.MyCommentListResponsListner {

	MyCommentRefreshHandler handler;

	RefreshMyCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
