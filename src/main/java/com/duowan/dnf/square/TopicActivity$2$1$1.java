/*
 * Receives the first page of comments, asked for after the topic answer, and passes it unchanged
 * to $2$1$1$1 on the UI thread.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$2$1$1
		implements CommentModel.CommentListResponsListner {
	TopicActivity$2$1 this$2;

	static {
		fixHelper.fixfunc(new int[]{3369, 3370});
	}

	TopicActivity$2$1$1(TopicActivity$2$1 task) {
		this$2 = task;
	}

	public void onResponse(CommentModel.CommentListResponser responser) {
		this$2.this$1.this$0.runOnUiThread(new TopicActivity$2$1$1$1(this, responser));
	}
}
