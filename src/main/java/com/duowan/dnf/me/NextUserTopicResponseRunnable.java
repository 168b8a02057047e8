/*
 * Runs on the main thread: appends the user's next topic page and redraws the list, then ends the
 * pull-up indicator even when nothing was added.
 */
package com.duowan.dnf.me;

class NextUserTopicResponseRunnable implements Runnable {

	NextUserTopicResponseListener listener;

	NextUserTopicResponseRunnable(NextUserTopicResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.take();
		listener.handler.fragment.topicAdapter.notifyDataSetChanged();
		listener.handler.fragment.mPtrFrame.refreshComplete();
	}
}
