package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Listener for the NextMyComment list callback. It reaches the fragment through the handler.
 */
class NextMyCommentResponseListener implements CommentModel.NextMyCommentListResponsListner {

	MyCommentRefreshHandler handler;

	NextMyCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
