package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;

class TopicActivity$5$1 implements ActionSheet.ActionSheetListener {
	TopicActivity$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{12564, 12565, 12566});
	}

	TopicActivity$5$1(TopicActivity$5 listener) {
		this$1 = listener;
	}

	public native void onDismiss(ActionSheet actionSheet,
			boolean isCancel);

	/**
	 * index counts the other buttons from 0, in the order they were added; isCancel marks a cancel
	 * dismissal.
	 */
	public native void onOtherButtonClick(ActionSheet actionSheet,
			int index);
}
