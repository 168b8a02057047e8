package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Holds the detail response captured at construction, so run() sees that object and not any later
 * one.
 */
class TopicActivity$2$1 implements Runnable {
	TopicActivity$2 this$1;
	TopicModel.TopicDetailResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{2091, 2092});
	}

	TopicActivity$2$1(TopicActivity$2 listener, TopicModel.TopicDetailResponser responser) {
		this$1 = listener;
		val$responser = responser;
	}

	public native void run();
}
