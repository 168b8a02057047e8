package com.duowan.dnf.me;

import com.duowan.dnf.model.TopicModel;

/**
 * Same interface as UserTopicResponseListener, but it holds the refresh handler.
 */
class RefreshUserTopicResponseListener implements TopicModel.UserTopicListResponsListner {

	TopicRefreshHandler handler;

	RefreshUserTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
	}
}
