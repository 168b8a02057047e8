package com.duowan.dnf.square;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class TopicActivity$3 extends PtrDefaultHandler2 {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5210, 5211, 5212});
	}

	TopicActivity$3(TopicActivity activity) {
		this$0 = activity;
	}

	/**
	 * PtrDefaultHandler2 covers both directions: onRefreshBegin on pull-down, and onLoadMoreBegin
	 * on pull-up at the list end.
	 */
	public native void onLoadMoreBegin(PtrFrameLayout frame);

	public native void onRefreshBegin(PtrFrameLayout frame);


}
