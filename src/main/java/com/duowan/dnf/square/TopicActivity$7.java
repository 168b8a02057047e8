package com.duowan.dnf.square;

import com.ali.fixHelper;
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

	/**
	 * Collection-state response listener, which reaches the activity through this$0.
	 */
	public native void onResponse(BaseModel.Responser responser);
}
