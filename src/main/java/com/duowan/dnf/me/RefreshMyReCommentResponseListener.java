package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Same interface as MyReCommentResponseListener, but it holds the refresh handler instead.
 */
class RefreshMyReCommentResponseListener implements
		CommentModel.MyReCommentListResponsListner {

	MyCommentRefreshHandler handler;

	RefreshMyReCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
