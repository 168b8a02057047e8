package com.duowan.dnf.me;

import com.duowan.dnf.model.TopicModel;

/**
 * Listener for the NextUserTopic callback. It holds the refresh handler, not the fragment.
 */
class NextUserTopicResponseListener implements TopicModel.NextUserTopicListResponsListner {

	TopicRefreshHandler handler;

	NextUserTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
	}
}
