/*
 * Receives the answer to a posted comment. On status 200 it moves to the UI thread through
 * $13$1$1; otherwise the field keeps its text and nothing is shown.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$13$1
		implements CommentModel.CommentToRmidResponsListner {
	TopicActivity$13 this$1;

	static {
		fixHelper.fixfunc(new int[]{10806, 10807});
	}

	TopicActivity$13$1(TopicActivity$13 listener) {
		this$1 = listener;
	}

	public void onResponse(BaseModel.Responser responser) {
		if (responser.status == 200) {
			this$1.this$0.runOnUiThread(new TopicActivity$13$1$1(this));
		}
	}
}
