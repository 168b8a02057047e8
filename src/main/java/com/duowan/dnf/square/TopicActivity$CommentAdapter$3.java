package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Comment row click handler. It reaches the activity through the adapter's outer instance.
 */
class TopicActivity$CommentAdapter$3 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7642, 7643});
	}

	TopicActivity$CommentAdapter$3(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public native void onClick(View v);
}
