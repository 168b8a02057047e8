package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Comment row click handler. It reaches the activity through the adapter's outer instance.
 */
class TopicActivity$CommentAdapter$4 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7687, 7688});
	}

	TopicActivity$CommentAdapter$4(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public native void onClick(View v);
}
