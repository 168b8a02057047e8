package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.CommentModel;

/**
 * Listener for the NextMyComment list callback. It reaches the fragment through the handler.
 */
class NextMyCommentResponseListener implements CommentModel.NextMyCommentListResponsListner {
	CommentModel.CommentListResponser response;

	MyCommentRefreshHandler handler;

	NextMyCommentResponseListener(MyCommentRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(CommentModel.CommentListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new NextMyCommentResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// the next page goes below the rows already shown
		if (response.status == 200 && response.result.size() != 0) {
			handler.fragment.commentList.addAll(response.result);
			handler.fragment.pageIndex = response.page;
		}
	}
}
