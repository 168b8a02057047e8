package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.TopicModel;

/**
 * Same interface as CollectTopicResponseListener, but it holds the refresh handler.
 */
class RefreshCollectTopicResponseListener implements
		TopicModel.CollectTopicListResponsListner {
	TopicModel.TopicListResponser response;

	TopicRefreshHandler handler;

	RefreshCollectTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new RefreshCollectTopicResponseRunnable(this));
	}

	/** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
	void take() {
		// a refresh starts the list again from its first page
		if (response.status == 200) {
			handler.fragment.topicArray = response.result.list;
			handler.fragment.pageIndex = response.result.page;
		}
	}
}
