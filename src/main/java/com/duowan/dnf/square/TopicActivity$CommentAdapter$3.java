/*
 * Click listener of a row's like button. It asks for a login first, then passes the tagged
 * comment's id and the stored likes, realmResults, to doLikeComment.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$CommentAdapter$3 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7642, 7643});
	}

	TopicActivity$CommentAdapter$3(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public void onClick(View v) {
		// the like button: doLikeComment stores the like and sends it, once a comment
		TopicActivity activity = (TopicActivity) this$1.context;
		if (GeziCommonTool.getUserInfo(activity) == null) {
			GeziCommonTool.showLoginView(activity);
			return;
		}
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
		if (TopicActivity.access$1100(activity).doLikeComment(comment.comment_id, TopicActivity.access$2300(activity))) {
			// Only a true answer changes the count. It is raised on the held comment object and
			// the rows are redrawn, without fetching the list again.
			comment.likenum++;
			this$1.notifyDataSetChanged();
		}
	}
}
