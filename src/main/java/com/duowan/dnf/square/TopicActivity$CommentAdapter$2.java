/*
 * Click listener of the picture in a row's replied-to comment. viewInit tags the button with the
 * comment and shows it only when the first reply has an image, so both get(0) calls find one.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$CommentAdapter$2 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7658, 7659});
	}

	TopicActivity$CommentAdapter$2(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public void onClick(View v) {
		// the picture of the comment replied to, shown whole
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag(R.id.comment_recomment_image);
		((TopicActivity) this$1.context).showPhoto(comment.reply_info.get(0).image.get(0).url);
	}
}
