/*
 * Runs on the main thread: on status 200 it replaces the replies with the first page and redraws
 * them, then ends the pull-down indicator either way.
 */
package com.duowan.dnf.me;

class RefreshMyReCommentResponseRunnable implements Runnable {

	RefreshMyReCommentResponseListener listener;

	RefreshMyReCommentResponseRunnable(
			RefreshMyReCommentResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.commentAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
