/*
 * Answer to the collect check made in every onResume; it sets collectStr, the first entry of the
 * topic menu. Any status other than 200 counts as not collected.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$7 implements TopicModel.IsOnCollctTopicResponsListner {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5139, 5140});
	}

	TopicActivity$7(TopicActivity activity) {
		this$0 = activity;
	}

	public void onResponse(BaseModel.Responser responser) {
		// status 200 means collected: the menu then offers to cancel it
		TopicActivity.access$1602(this$0, this$0.getString(responser.status == 200 ? R.string.topic_collect_cancel : R.string.topic_collect));
	}
}
