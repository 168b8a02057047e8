package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;

class TopicActivity$5$2 implements ActionSheet.ActionSheetListener {
	TopicActivity$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{12529, 12530, 12531});
	}

	TopicActivity$5$2(TopicActivity$5 listener) {
		this$1 = listener;
	}

	public native void onDismiss(ActionSheet actionSheet,
			boolean isCancel);

	/**
	 * index starts at 0 for the first other button; onDismiss runs on every close, cancel
	 * included.
	 */
	public native void onOtherButtonClick(ActionSheet actionSheet,
			int index);
}
