package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.TopicModel;

/**
 * Listener for the NextUserTopic callback. It holds the refresh handler, not the fragment.
 */
class NextUserTopicResponseListener implements TopicModel.NextUserTopicListResponsListner {
	TopicModel.TopicListResponser response;

	TopicRefreshHandler handler;

	NextUserTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new NextUserTopicResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// the next page goes below the rows already shown
		if (response.status == 200 && response.result.list.size() != 0) {
			handler.fragment.topicArray.addAll(response.result.list);
			handler.fragment.pageIndex = response.result.page;
		}
	}
}
