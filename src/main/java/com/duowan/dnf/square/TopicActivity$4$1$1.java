package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the comments answer captured at construction and puts it in the list on the UI thread,
 * with the notice to the adapter, so the list never counts rows it was not told of.
 */
class TopicActivity$4$1$1 implements Runnable {
	TopicActivity$4$1 this$2;
	CommentModel.CommentListResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{13948, 13949});
	}

	TopicActivity$4$1$1(TopicActivity$4$1 listener, CommentModel.CommentListResponser responser) {
		this$2 = listener;
		val$responser = responser;
	}

	public void run() {
		addPage(this$2.this$1.this$0, val$responser);
	}

	/** Adds a page of comments: one that came moves pageIndex on; an empty one ends loading. */
	static void addPage(TopicActivity activity, CommentModel.CommentListResponser responser) {
		if (responser.status == 200) {
			TopicActivity.access$700(activity).addAll(responser.result);
			if (responser.result.size() > 0) {
				TopicActivity.access$1208(activity);
			}
			TopicActivity.access$1002(activity, responser.result.size() > 0);
		}
		TopicActivity.access$900(activity).notifyDataSetChanged();
	}
}
