/*
 * Runs on the main thread: puts the user's first page of topics into the fragment, then redraws
 * the list.
 */
package com.duowan.dnf.me;

class UserTopicResponseRunnable implements Runnable {

	UserTopicResponseListener listener;

	UserTopicResponseRunnable(UserTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.fragment.topicAdapter.notifyDataSetChanged();
	}
}
