package com.duowan.dnf.me;

import android.view.View;
import android.widget.AdapterView;

/**
 * Row-click listener that keeps the MyTopicFragment it belongs to.
 */
class TopicItemClickListener implements AdapterView.OnItemClickListener {

	MyTopicFragment fragment;

	TopicItemClickListener(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
