package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. TopicActivity$5$1 and $5$2 take it as their outer reference.
 */
class TopicActivity$5 implements View.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5167, 5168});
	}

	TopicActivity$5(TopicActivity activity) {
		this$0 = activity;
	}

	public native void onClick(View v);
}
