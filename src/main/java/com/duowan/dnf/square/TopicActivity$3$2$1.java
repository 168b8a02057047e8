package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the comments answer captured at construction and puts it in the list on the UI thread,
 * with the notice to the adapter, so the list never counts rows it was not told of.
 */
class TopicActivity$3$2$1 implements Runnable {
	TopicActivity$3$2 this$2;
	CommentModel.CommentListResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{7003, 7004});
	}

	TopicActivity$3$2$1(TopicActivity$3$2 listener, CommentModel.CommentListResponser responser) {
		this$2 = listener;
		val$responser = responser;
	}

	public void run() {
		TopicActivity activity = this$2.this$1.this$0;
		if (val$responser.status == 200) {
			TopicActivity.access$802(activity, val$responser.hotlist);
			TopicActivity.access$702(activity, val$responser.result);
			TopicActivity.access$1002(activity, val$responser.result.size() > 0);
		}
		TopicActivity.access$900(activity).notifyDataSetChanged();
		TopicActivity.access$1300(activity).refreshComplete();
	}
}
