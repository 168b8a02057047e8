package com.duowan.dnf.square;

import com.ali.fixHelper;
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

	/**
	 * Cancel-collection response listener, which reaches the activity through this$0.
	 */
	public native void onResponse(BaseModel.Responser responser);
}
