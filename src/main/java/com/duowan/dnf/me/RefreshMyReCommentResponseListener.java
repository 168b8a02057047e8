package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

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
		// a refresh starts the list again from its first page
		if (response.status == 200) {
			handler.fragment.commentList = response.result;
			handler.fragment.pageIndex = response.page;
		}
		new Handler(Looper.getMainLooper()).post(new RefreshMyReCommentResponseRunnable(this));
	}
}
