package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler. TopicActivity$13$1 takes it as its outer reference.
 */
class TopicActivity$13 implements View.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{15159, 15160});
	}

	TopicActivity$13(TopicActivity activity) {
		this$0 = activity;
	}

	public native void onClick(View v);
}
