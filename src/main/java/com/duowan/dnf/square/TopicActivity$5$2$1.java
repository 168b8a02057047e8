package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.TopicModel;

/**
 * Report response listener, which reaches the activity through this$2.this$1.this$0.
 */
class TopicActivity$5$2$1 implements TopicModel.ReportTopicResponsListner {
	TopicActivity$5$2 this$2;

	static {
		fixHelper.fixfunc(new int[]{1070, 1071});
	}

	TopicActivity$5$2$1(TopicActivity$5$2 listener) {
		this$2 = listener;
	}

	public void onResponse(BaseModel.Responser responser) {
		// nothing to show: the sheet told the user when the report went out
	}
}
