package com.duowan.dnf.me;

import android.content.Intent;
import android.view.View;

import com.duowan.dnf.hot.richmedia.RichMediaActivity;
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
		// type 2 is a comment on a topic, the others are on rich media pages
		Intent intent = new Intent(adapter.context, "2".equals(comment.type) ? TopicActivity.class : RichMediaActivity.class);
		intent.putExtra("rmid", comment.rmid);
		adapter.context.startActivity(intent);
	}
}
