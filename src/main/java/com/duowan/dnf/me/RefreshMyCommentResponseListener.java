package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.CommentModel;

/**
 * Same interface as MyCommentResponseListener, but it holds the refresh handler.
 */
class RefreshMyCommentResponseListener implements CommentModel.MyCommentListResponsListner {
	CommentModel.CommentListResponser response;

	MyCommentRefreshHandler handler;

	RefreshMyCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new RefreshMyCommentResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// a refresh starts the list again from its first page
		if (response.status == 200) {
			handler.fragment.commentList = response.result;
			handler.fragment.pageIndex = response.page;
		}
	}
}
