package com.duowan.dnf.me;

import android.content.Intent;
import android.view.View;

import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.square.TopicActivity;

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
		// the row's holder tells which comment it shows
		int position = ((MyCommentFragment.CommentAdapter.CommentListItem) v.getTag()).position;
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) adapter.getItem(position);
		Intent intent = new Intent(adapter.context, TopicActivity.class);
		intent.putExtra("rmid", comment.rmid);
		adapter.context.startActivity(intent);
	}
}
