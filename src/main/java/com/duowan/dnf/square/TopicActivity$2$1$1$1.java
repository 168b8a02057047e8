package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the comments answer captured at construction and puts it in the list on the UI thread,
 * with the notice to the adapter, so the list never counts rows it was not told of.
 */
class TopicActivity$2$1$1$1 implements Runnable {
	TopicActivity$2$1$1 this$3;
	CommentModel.CommentListResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{13151, 13152});
	}

	TopicActivity$2$1$1$1(TopicActivity$2$1$1 listener, CommentModel.CommentListResponser responser) {
		this$3 = listener;
		val$responser = responser;
	}

	public void run() {
		TopicActivity activity = this$3.this$2.this$1.this$0;
		if (val$responser.status == 200) {
			TopicActivity.access$802(activity, val$responser.hotlist);
			TopicActivity.access$702(activity, val$responser.result);
			TopicActivity.access$1002(activity, val$responser.result.size() > 0);
		}
		TopicActivity.access$900(activity).notifyDataSetChanged();
	}
}
