/*
 * Listener of the topic menu shown to anyone but the author. Index 1 reports the topic and shows
 * the success toast at once, without waiting for $5$2$1. Any other index collects or cancels the
 * collect, as in $5$1.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.ui.OcToast;

class TopicActivity$5$2 implements ActionSheet.ActionSheetListener {
	TopicActivity$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{12529, 12530, 12531});
	}

	TopicActivity$5$2(TopicActivity$5 listener) {
		this$1 = listener;
	}

	public void onDismiss(ActionSheet actionSheet,
			boolean isCancel) {
	}

	public void onOtherButtonClick(ActionSheet actionSheet,
			int index) {
		TopicActivity activity = this$1.this$0;
		if (index == 1) {
			TopicActivity.access$1700(activity).reportTopic(TopicActivity.access$500(activity), new TopicActivity$5$2$1(this));
			OcToast.showSuccess(activity, activity.getString(R.string.topic_reported));
		} else if (TopicActivity.access$1600(activity).equals(activity.getString(R.string.topic_collect))) {
			TopicActivity.access$1700(activity).addTopicCollect(TopicActivity.access$500(activity), activity.addCollctTopicResponsListner);
		} else {
			TopicActivity.access$1700(activity).cacnelTopicCollect(TopicActivity.access$500(activity), activity.cancelCollctTopicResponsListner);
		}
	}
}
