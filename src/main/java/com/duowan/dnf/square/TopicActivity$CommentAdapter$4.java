/*
 * Click listener of a row's reply button. It copies the tagged comment's id, geziflag and user id
 * into the activity's reply fields, puts the replied-to nickname into the hint, then focuses the
 * field and shows the keyboard.
 */
package com.duowan.dnf.square;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$CommentAdapter$4 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7687, 7688});
	}

	TopicActivity$CommentAdapter$4(TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public void onClick(View v) {
		// the reply button: the next comment sent answers this one
		TopicActivity activity = (TopicActivity) this$1.context;
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
		TopicActivity.access$1802(activity, comment.comment_id);
		TopicActivity.access$2002(activity, comment.user_geziflag);
		TopicActivity.access$1902(activity, comment.user_id);
		TopicActivity.access$1400(activity).setHint(activity.getString(R.string.comment_reply_hint, comment.comment_info.nickname));
		// Focus must come first, because showSoftInput acts on the view holding focus; if the
		// field is later left empty, $12 drops the reply.
		TopicActivity.access$1400(activity).requestFocus();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(TopicActivity.access$1400(activity), 0);
	}
}
