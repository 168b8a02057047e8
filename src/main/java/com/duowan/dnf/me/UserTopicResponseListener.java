package com.duowan.dnf.me;

import com.duowan.dnf.model.TopicModel;

/**
 * Gets TopicModel's user-topic list response and keeps the fragment to report to.
 */
class UserTopicResponseListener implements TopicModel.UserTopicListResponsListner {

	UserTopicResponseListener(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	MyTopicFragment fragment;

	@Override
	public void onResponse(TopicModel.TopicListResponser response) {
	}
}
