/*
 * Runs on the main thread: puts the first page of comments into the fragment, then redraws the
 * list.
 */
package com.duowan.dnf.me;

class MyCommentResponseRunnable implements Runnable {

	MyCommentResponseListener listener;

	MyCommentResponseRunnable(MyCommentResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.fragment.commentAdapter.notifyDataSetChanged();
	}
}
