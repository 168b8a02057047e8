package com.duowan.dnf.me;

import com.duowan.dnf.model.CommentModel;

/**
 * Gets CommentModel's reply-list response and keeps the fragment to report to.
 */
class MyReCommentResponseListener implements CommentModel.MyReCommentListResponsListner {

	MyCommentFragment fragment;

	MyReCommentResponseListener(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
	}
}
