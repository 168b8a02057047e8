package com.duowan.dnf.me;

import com.duowan.dnf.model.TopicModel;

/**
 * Gets TopicModel's collect-topic list response and keeps the fragment to report to.
 */
class CollectTopicResponseListener implements TopicModel.CollectTopicListResponsListner {

	CollectTopicResponseListener(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	MyTopicFragment fragment;

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
	}
}
