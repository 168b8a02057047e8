package com.duowan.dnf.square;

import com.ali.fixHelper;

/**
 * Runnable that reaches the activity through this$2, then this$1, then this$0.
 */
class TopicActivity$3$1$1 implements Runnable {
	TopicActivity$3$1 this$2;

	static {
		fixHelper.fixfunc(new int[]{8044, 8045});
	}

	TopicActivity$3$1$1(TopicActivity$3$1 listener) {
		this$2 = listener;
	}

	public native void run();
}
