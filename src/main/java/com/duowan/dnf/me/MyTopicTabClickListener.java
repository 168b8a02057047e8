package com.duowan.dnf.me;

import android.view.View;

/**
 * Click listener for the my-topics tab, holding the MyTopicActivity it acts on.
 */
class MyTopicTabClickListener implements View.OnClickListener {

	MyTopicActivity activity;

	MyTopicTabClickListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.segSelectItem(0);
	}
}
