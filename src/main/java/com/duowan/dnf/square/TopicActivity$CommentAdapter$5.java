package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Comment row click handler. TopicActivity$CommentAdapter$5$1 takes it as its outer reference.
 */
class TopicActivity$CommentAdapter$5 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7673, 7674});
	}

	TopicActivity$CommentAdapter$5(
			TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public native void onClick(View v);
}
