/*
 * Opens TopicActivity for a tapped row and passes that topic's rmid as the extra named rmid.
 */
package com.duowan.dnf.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.duowan.dnf.square.TopicActivity;

class TopicItemClickListener implements AdapterView.OnItemClickListener {

	MyTopicFragment fragment;

	TopicItemClickListener(MyTopicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// a row opens its topic
		Intent intent = new Intent(fragment.getActivity(), TopicActivity.class);
		// position indexes topicArray directly, which matches the rows because the adapter reads
		// the same list and no header rows are added.
		intent.putExtra("rmid", fragment.topicArray.get(position).rmid);
		fragment.startActivity(intent);
	}
}
