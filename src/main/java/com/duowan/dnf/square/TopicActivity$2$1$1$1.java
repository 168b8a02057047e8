package com.duowan.dnf.square;

import com.ali.fixHelper;

/**
 * Runnable nested four deep, reaching the activity through this$3, this$2, this$1 and this$0.
 */
class TopicActivity$2$1$1$1 implements Runnable {
	TopicActivity$2$1$1 this$3;

	static {
		fixHelper.fixfunc(new int[]{13151, 13152});
	}

	TopicActivity$2$1$1$1(TopicActivity$2$1$1 listener) {
		this$3 = listener;
	}

	public native void run();
}
