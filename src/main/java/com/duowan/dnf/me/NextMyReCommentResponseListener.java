package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Listener for the NextMyReComment list callback. It holds the refresh handler, not the fragment.
 */
class NextMyReCommentResponseListener implements CommentModel.NextMyReCommentListResponsListner {

	MyCommentRefreshHandler handler;

	NextMyReCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
