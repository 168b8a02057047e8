/*
 * Answer to a cancel-collect request from the topic menu. On status 200 the menu's first entry
 * goes back to the collect text; otherwise collectStr is unchanged.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$9 implements TopicModel.CancelCollctTopicResponsListner {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5473, 5474});
	}

	TopicActivity$9(TopicActivity activity) {
		this$0 = activity;
	}

	public void onResponse(BaseModel.Responser responser) {
		if (responser.status == 200) {
			TopicActivity.access$1602(this$0, this$0.getString(R.string.topic_collect));
		}
	}
}
