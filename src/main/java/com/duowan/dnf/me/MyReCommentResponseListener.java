package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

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
		// the first page fills the list; the view is told on the main thread
		if (response.status == 200) {
			fragment.commentList = response.result;
			fragment.pageIndex = response.page;
		}
		new Handler(Looper.getMainLooper()).post(new MyReCommentResponseRunnable(this));
	}
}
