package com.duowan.dnf.square;

import com.ali.fixHelper;

/**
 * Runnable that reaches the activity through this$2, then this$1, then this$0.
 */
class TopicActivity$4$1$1 implements Runnable {
	TopicActivity$4$1 this$2;

	static {
		fixHelper.fixfunc(new int[]{13948, 13949});
	}

	TopicActivity$4$1$1(TopicActivity$4$1 listener) {
		this$2 = listener;
	}

	public native void run();
}
