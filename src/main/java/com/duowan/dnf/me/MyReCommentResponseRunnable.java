/*
 * Runs on the main thread: puts the first page of replies into the fragment, then redraws the
 * list.
 */
package com.duowan.dnf.me;

class MyReCommentResponseRunnable implements Runnable {

	MyReCommentResponseListener listener;

	MyReCommentResponseRunnable(MyReCommentResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.fragment.commentAdapter.notifyDataSetChanged();
	}
}
