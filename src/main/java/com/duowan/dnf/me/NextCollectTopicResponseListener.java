package com.duowan.dnf.me;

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
	}
}
