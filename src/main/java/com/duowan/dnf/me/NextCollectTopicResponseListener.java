package com.duowan.dnf.me;

import android.os.Handler;
import android.os.Looper;

import com.duowan.dnf.model.TopicModel;

/**
 * Listener for the NextCollectTopic callback. It holds the refresh handler, not the fragment.
 */
class NextCollectTopicResponseListener implements
		TopicModel.NextCollectTopicListResponsListner {

	TopicRefreshHandler handler;

	NextCollectTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
		// the next page goes below the rows already shown
		if (response.status == 200 && response.result.list.size() != 0) {
			handler.fragment.topicArray.addAll(response.result.list);
			handler.fragment.pageIndex = response.result.page;
		}
		new Handler(Looper.getMainLooper()).post(new NextCollectTopicResponseRunnable(this));
	}
}
