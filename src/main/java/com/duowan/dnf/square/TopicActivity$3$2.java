/*
 * Receives the first page asked for by a pull to refresh in $3 and hands it to $3$2$1 on the UI
 * thread.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$3$2
		implements CommentModel.CommentListResponsListner {
	TopicActivity$3 this$1;

	static {
		fixHelper.fixfunc(new int[]{6722, 6723});
	}

	TopicActivity$3$2(TopicActivity$3 handler) {
		this$1 = handler;
	}

	public void onResponse(CommentModel.CommentListResponser responser) {
		this$1.this$0.runOnUiThread(new TopicActivity$3$2$1(this, responser));
	}
}
