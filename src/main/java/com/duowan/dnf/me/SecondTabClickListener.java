package com.duowan.dnf.me;

import android.view.View;

/**
 * Click listener for the second tab, holding the MyTopicActivity it acts on.
 */
class SecondTabClickListener implements View.OnClickListener {

	MyTopicActivity activity;

	SecondTabClickListener(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.segSelectItem(1);
	}
}
