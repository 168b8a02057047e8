/*
 * Runs on the main thread: appends the next page of collected topics and redraws the list, then
 * ends the pull-up indicator even when nothing was added.
 */
package com.duowan.dnf.me;

class NextCollectTopicResponseRunnable implements Runnable {

	NextCollectTopicResponseListener listener;

	NextCollectTopicResponseRunnable(
			NextCollectTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.topicAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
