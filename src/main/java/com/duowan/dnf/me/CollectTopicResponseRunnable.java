/*
 * Runs on the main thread: puts the first page of collected topics into the fragment, then redraws
 * its list.
 */
package com.duowan.dnf.me;

class CollectTopicResponseRunnable implements Runnable {

	CollectTopicResponseListener listener;

	CollectTopicResponseRunnable(CollectTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.fragment.topicAdapter.notifyDataSetChanged();
	}
}
