/*
 * Runs on the main thread: appends the next page of comments and redraws the list, then ends the
 * pull-up indicator even when nothing was added.
 */
package com.duowan.dnf.me;

class NextMyCommentResponseRunnable implements Runnable {

	NextMyCommentResponseListener listener;

	NextMyCommentResponseRunnable(NextMyCommentResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.commentAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
