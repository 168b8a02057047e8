/*
 * Listener of the sheet opened by a row's more button. The sheet has one entry, so any entry tap
 * reports the comment held since construction.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.ui.OcToast;

class TopicActivity$CommentAdapter$5$1 implements ActionSheet.ActionSheetListener {
	TopicActivity$CommentAdapter$5 this$2;
	CommentModel.CommentListResponser.Comment val$comment;
	View val$v;

	static {
		fixHelper.fixfunc(new int[]{12334, 12335, 12336});
	}

	TopicActivity$CommentAdapter$5$1(
			TopicActivity$CommentAdapter$5 listener,
			CommentModel.CommentListResponser.Comment comment,
			View view) {
		this$2 = listener;
		val$comment = comment;
		val$v = view;
	}

	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
	}

	public void onOtherButtonClick(ActionSheet actionSheet,
			int index) {
		TopicActivity activity = (TopicActivity) this$2.this$1.context;
		// reportComment takes no listener, so the toast that follows neither waits for nor depends
		// on the answer.
		TopicActivity.access$1100(activity).reportComment(val$comment.comment_id);
		// The toast uses the tapped view's context; onDismiss does nothing.
		OcToast.showSuccess(val$v.getContext(), activity.getString(R.string.comment_reported));
	}

}
