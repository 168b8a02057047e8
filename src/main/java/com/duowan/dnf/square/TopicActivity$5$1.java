/*
 * Listener of the topic menu shown to the topic's author. Index 1 is the delete entry and opens
 * the confirmation. Any other index collects or cancels, chosen by comparing collectStr with the
 * collect text.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;

class TopicActivity$5$1 implements ActionSheet.ActionSheetListener {
	TopicActivity$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{12564, 12565, 12566});
	}

	TopicActivity$5$1(TopicActivity$5 listener) {
		this$1 = listener;
	}

	public void onDismiss(ActionSheet actionSheet,
			boolean isCancel) {
	}

	public void onOtherButtonClick(ActionSheet actionSheet,
			int index) {
		TopicActivity activity = this$1.this$0;
		if (index == 1) {
			TopicActivity.access$1500(activity);
		} else if (TopicActivity.access$1600(activity).equals(activity.getString(R.string.topic_collect))) {
			TopicActivity.access$1700(activity).addTopicCollect(TopicActivity.access$500(activity), activity.addCollctTopicResponsListner);
		} else {
			TopicActivity.access$1700(activity).cacnelTopicCollect(TopicActivity.access$500(activity), activity.cancelCollctTopicResponsListner);
		}
	}
}
