package com.duowan.dnf.me;

import android.view.View;

/**
 * Click listener tied to one CommentAdapter. The adapter is an inner, non-static class.
 */
class CommentAdapterClickListener implements View.OnClickListener {

	MyCommentFragment.CommentAdapter adapter;

	CommentAdapterClickListener(MyCommentFragment.CommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
