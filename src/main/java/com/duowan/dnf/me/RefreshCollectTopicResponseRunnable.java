/*
 * Runs on the main thread: on status 200 it replaces the collected topics with the first page and
 * redraws them, then ends the pull-down indicator either way.
 */
package com.duowan.dnf.me;

class RefreshCollectTopicResponseRunnable implements Runnable {

	RefreshCollectTopicResponseListener listener;

	RefreshCollectTopicResponseRunnable(
			RefreshCollectTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.topicAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
