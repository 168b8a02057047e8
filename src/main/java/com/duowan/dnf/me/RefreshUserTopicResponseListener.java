package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.TopicModel;

/**
 * Same interface as UserTopicResponseListener, but it holds the refresh handler.
 */
class RefreshUserTopicResponseListener implements TopicModel.UserTopicListResponsListner {
	TopicModel.TopicListResponser response;

	TopicRefreshHandler handler;

	RefreshUserTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
		this.response = response;
		new Handler(Looper.getMainLooper()).post(new RefreshUserTopicResponseRunnable(this));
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
