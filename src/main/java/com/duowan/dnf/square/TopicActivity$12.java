package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

class TopicActivity$12 implements View.OnFocusChangeListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{14887, 14888});
	}

	TopicActivity$12(TopicActivity activity) {
		this$0 = activity;
	}

	/**
	 * Called on both gain and loss of focus; hasFocus tells which one happened.
	 */
	public native void onFocusChange(View view, boolean hasFocus);
}
