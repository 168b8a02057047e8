/*
 * Runs on the UI thread with the topic answer. On status 200 it stores the date and author, fills
 * the header and shows the author's row; otherwise it shows the answer's message. Either way it
 * then asks for the first page of comments.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.ui.OcToast;

class TopicActivity$2$1 implements Runnable {
	TopicActivity$2 this$1;
	TopicModel.TopicDetailResponser val$responser;

	static {
		fixHelper.fixfunc(new int[]{2091, 2092});
	}

	TopicActivity$2$1(TopicActivity$2 listener, TopicModel.TopicDetailResponser responser) {
		this$1 = listener;
		val$responser = responser;
	}

	public void run() {
		TopicActivity activity = this$1.this$0;
		if (val$responser.status == 200) {
			// createdString must be stored before access$100, because avatarViewDataInit reads it
			// into the date label.
			TopicActivity.access$002(activity, val$responser.result.createdString());
			TopicActivity.access$202(activity, val$responser.result.author_info);
			TopicActivity.access$100(activity, val$responser.result.author_info);
			TopicActivity.access$300(activity).setVisibility(View.VISIBLE);
			TopicActivity.access$400(activity).initRmContent(val$responser.result.content);
		} else {
			OcToast.showWarning(activity, val$responser.msg);
		}
		TopicActivity.access$1100(activity).commentList(TopicActivity.access$500(activity), TopicActivity.access$600(activity), new TopicActivity$2$1$1(this));
	}
}
