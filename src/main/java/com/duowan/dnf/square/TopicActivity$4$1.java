/*
 * Receives a next page asked for by the scroll listener $4 and hands it to $4$1$1, which appends
 * it on the UI thread.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$4$1
		implements CommentModel.NextCommentListResponsListner {
	TopicActivity$4 this$1;

	static {
		fixHelper.fixfunc(new int[]{7648, 7649});
	}

	TopicActivity$4$1(TopicActivity$4 listener) {
		this$1 = listener;
	}

	public void onResponse(CommentModel.CommentListResponser responser) {
		this$1.this$0.runOnUiThread(new TopicActivity$4$1$1(this, responser));
	}
}
