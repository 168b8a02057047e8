package com.duowan.dnf.me;

import android.view.View;

/**
 * Click listener for the collected-topics tab, holding the MyTopicActivity it acts on.
 */
class CollectTopicTabClickListener implements View.OnClickListener {

	MyTopicActivity activity;

	CollectTopicTabClickListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.segSelectItem(1);
	}
}
