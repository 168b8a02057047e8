/*
 * Topic detail listener passed in onCreate: it only hands the answer to $2$1 on the UI thread,
 * where the views may be touched.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$2 implements TopicModel.TopicDetailResponsListner {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5292, 5293});
	}

	TopicActivity$2(TopicActivity activity) {
		this$0 = activity;
	}

	public void onResponse(TopicModel.TopicDetailResponser responser) {
		this$0.runOnUiThread(new TopicActivity$2$1(this, responser));
	}
}
