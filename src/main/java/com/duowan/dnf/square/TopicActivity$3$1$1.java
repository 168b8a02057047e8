package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the comments answer captured at construction and puts it in the list on the UI thread,
 * with the notice to the adapter, so the list never counts rows it was not told of.
 */
class TopicActivity$3$1$1 implements Runnable {
	TopicActivity$3$1 this$2;
	CommentModel.CommentListResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{8044, 8045});
	}

	TopicActivity$3$1$1(TopicActivity$3$1 listener, CommentModel.CommentListResponser responser) {
		this$2 = listener;
		val$responser = responser;
	}

	public void run() {
		TopicActivity activity = this$2.this$1.this$0;
		TopicActivity$4$1$1.addPage(activity, val$responser);
		TopicActivity.access$1300(activity).refreshComplete();
	}
}
