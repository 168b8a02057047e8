/*
 * Receives the answer to a topic delete. Only status 200 posts $10$1$1 through runOnUiThread, so
 * the toast and finish happen on the UI thread; any other status is dropped with no message.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$10$1 implements TopicModel.DelTopicResponsListner {
	TopicActivity$10 this$1;

	static {
		fixHelper.fixfunc(new int[]{2964, 2965});
	}

	TopicActivity$10$1(TopicActivity$10 listener) {
		this$1 = listener;
	}

	public void onResponse(BaseModel.Responser responser) {
		if (responser.status == 200) {
			this$1.this$0.runOnUiThread(new TopicActivity$10$1$1(this));
		}
	}
}
