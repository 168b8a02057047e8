/*
 * Runs on the main thread: on status 200 it replaces the user's topics with the first page and
 * redraws them, then ends the pull-down indicator either way.
 */
package com.duowan.dnf.me;

class RefreshUserTopicResponseRunnable implements Runnable {

	RefreshUserTopicResponseListener listener;

	RefreshUserTopicResponseRunnable(
			RefreshUserTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.topicAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
