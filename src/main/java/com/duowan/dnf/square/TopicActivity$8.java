/*
 * Answer to a collect request from the topic menu. On status 200 the menu's first entry becomes
 * the cancel text; on failure collectStr stays as it was.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$8 implements TopicModel.AddCollctTopicResponsListner {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5506, 5507});
	}

	TopicActivity$8(TopicActivity activity) {
		this$0 = activity;
	}

	public void onResponse(BaseModel.Responser responser) {
		if (responser.status == 200) {
			TopicActivity.access$1602(this$0, this$0.getString(R.string.topic_collect_cancel));
		}
	}
}
