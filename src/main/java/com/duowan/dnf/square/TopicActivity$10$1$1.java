/*
 * Runs on the UI thread after a delete answered with status 200. It shows a success toast with the
 * deleted text, then closes the topic screen with finish.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.ui.OcToast;

class TopicActivity$10$1$1 implements Runnable {
	TopicActivity$10$1 this$2;

	static {
		fixHelper.fixfunc(new int[]{5610, 5611});
	}

	TopicActivity$10$1$1(TopicActivity$10$1 listener) {
		this$2 = listener;
	}

	public void run() {
		TopicActivity activity = this$2.this$1.this$0;
		OcToast.showSuccess(activity, activity.getString(R.string.topic_deleted));
		activity.finish();
	}
}
