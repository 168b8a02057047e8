package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.CommentModel;

/**
 * Gets CommentModel's comment-list response and keeps the fragment to report to.
 */
class MyCommentResponseListener implements CommentModel.MyCommentListResponsListner {
	CommentModel.CommentListResponser response;

	MyCommentFragment fragment;

	MyCommentResponseListener(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new MyCommentResponseRunnable(this));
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
