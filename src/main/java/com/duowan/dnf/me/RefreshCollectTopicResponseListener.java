package com.duowan.dnf.me;

import com.duowan.dnf.model.TopicModel;

/**
 * Same interface as CollectTopicResponseListener, but it holds the refresh handler.
 */
class RefreshCollectTopicResponseListener implements
		TopicModel.CollectTopicListResponsListner {

	TopicRefreshHandler handler;

	RefreshCollectTopicResponseListener(TopicRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
	}
}
