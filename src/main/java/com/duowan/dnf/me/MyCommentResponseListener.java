package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Gets CommentModel's comment-list response and keeps the fragment to report to.
 */
class MyCommentResponseListener implements CommentModel.MyCommentListResponsListner {

	MyCommentFragment fragment;

	MyCommentResponseListener(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
