package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.CommentModel;

/**
 * Gets CommentModel's reply-list response and keeps the fragment to report to.
 */
class MyReCommentResponseListener implements CommentModel.MyReCommentListResponsListner {
	CommentModel.CommentListResponser response;

	MyCommentFragment fragment;

	MyReCommentResponseListener(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new MyReCommentResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// the first page fills the list; the view is told on the main thread
		if (response.status == 200) {
			fragment.commentList = response.result;
			fragment.pageIndex = response.page;
		}
	}
}
