/*
 * Answers pull-down and pull-up on a topic list. It asks TopicModel either for the first page
 * again or for page pageIndex + 1, and tptype picks the user's own topics by the app's uid or the
 * collected topics.
 */
package com.duowan.dnf.me;

import com.duowan.dnf.MyApplication;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新，加载
 * 
 */
class TopicRefreshHandler extends PtrDefaultHandler2 {

	TopicRefreshHandler(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	// 下拉刷新
	@Override
	public void onRefreshBegin(final PtrFrameLayout frame) {
		if (fragment.tptype == MyTopicFragment.MY_TOPIC_TYPE_USER) {
			fragment.topicModel.userTopicList(MyApplication.getInstance().getUid(), new RefreshUserTopicResponseListener(this));
		} else {
			fragment.topicModel.collectTopicList(new RefreshCollectTopicResponseListener(this));
		}
	}

	// 加载更多
	@Override
	public void onLoadMoreBegin(PtrFrameLayout frame) {
		if (fragment.tptype == MyTopicFragment.MY_TOPIC_TYPE_USER) {
			// Example: with pageIndex 2, page 3 is asked for; pageIndex moves only if that page
			// holds rows.
			fragment.topicModel.nextUserTopicList(MyApplication.getInstance().getUid(), fragment.pageIndex + 1, new NextUserTopicResponseListener(this));
		} else {
			fragment.topicModel.nextCollectTopicList(fragment.pageIndex + 1, new NextCollectTopicResponseListener(this));
		}
	}

	MyTopicFragment fragment;
}
