/*
 * Receives a next page asked for by a load-more pull in $3 and hands it to $3$1$1 on the UI
 * thread.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$3$1
		implements CommentModel.NextCommentListResponsListner {
	TopicActivity$3 this$1;

	static {
		fixHelper.fixfunc(new int[]{6739, 6740});
	}

	TopicActivity$3$1(TopicActivity$3 handler) {
		this$1 = handler;
	}

	public void onResponse(CommentModel.CommentListResponser responser) {
		this$1.this$0.runOnUiThread(new TopicActivity$3$1$1(this, responser));
	}
}
