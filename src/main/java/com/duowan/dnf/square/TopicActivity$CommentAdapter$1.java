/*
 * Click listener of a comment row's own picture, set once per inflated row. viewInit tags the
 * button with the row's current comment and shows it only when that comment has an image, so
 * get(0) finds one.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$CommentAdapter$1 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7822, 7823});
	}

	TopicActivity$CommentAdapter$1(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public void onClick(View v) {
		// the comment's picture, shown whole
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag(R.id.comment_content_image);
		((TopicActivity) this$1.context).showPhoto(comment.comment_info.image.get(0).url);
	}
}
