package com.duowan.dnf.me;

import android.view.View;

/**
 * Click listener for the first tab, holding the MyTopicActivity it acts on.
 */
class FirstTabClickListener implements View.OnClickListener {

	MyTopicActivity activity;

	FirstTabClickListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.segSelectItem(0);
	}
}
