/*
 * OK button of the confirmation built in alertDelFunc: asks the topic model to delete the topic
 * named by rmid, with $10$1 receiving the answer.
 */
package com.duowan.dnf.square;

import android.content.DialogInterface;

import com.ali.fixHelper;

class TopicActivity$10 implements DialogInterface.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{14969, 14970});
	}

	TopicActivity$10(TopicActivity activity) {
		this$0 = activity;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		TopicActivity.access$1700(this$0).delTopic(TopicActivity.access$500(this$0), new TopicActivity$10$1(this));
	}
}
