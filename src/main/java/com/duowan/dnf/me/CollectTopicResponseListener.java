package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.TopicModel;

/**
 * Gets TopicModel's collect-topic list response and keeps the fragment to report to.
 */
class CollectTopicResponseListener implements TopicModel.CollectTopicListResponsListner {
	TopicModel.TopicListResponser response;

	CollectTopicResponseListener(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	MyTopicFragment fragment;

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new CollectTopicResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// the first page fills the list; the view is told on the main thread
		if (response.status == 200) {
			fragment.topicArray = response.result.list;
			fragment.pageIndex = response.result.page;
		}
	}
}
