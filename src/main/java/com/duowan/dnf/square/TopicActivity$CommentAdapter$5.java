/*
 * Click listener of a row's more button. It asks for a login first, then opens an action sheet
 * with a cancel button and one report entry. The comment comes from the tag that getView sets on
 * each bind.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.CommentModel;

class TopicActivity$CommentAdapter$5 implements View.OnClickListener {
	TopicActivity.CommentAdapter this$1;

	static {
		fixHelper.fixfunc(new int[]{7673, 7674});
	}

	TopicActivity$CommentAdapter$5(
			TopicActivity.CommentAdapter adapter) {
		this$1 = adapter;
	}

	public void onClick(View v) {
		// the more button: a sheet whose one entry reports the comment ($5$1)
		TopicActivity activity = (TopicActivity) this$1.context;
		if (GeziCommonTool.getUserInfo(activity) == null) {
			GeziCommonTool.showLoginView(activity);
			return;
		}
		CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
		ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
				.setCancelButtonTitle(activity.getString(R.string.comment_cancel))
				.setOtherButtonTitles(activity.getString(R.string.comment_report))
				.setCancelableOnTouchOutside(true)
				.setListener(new TopicActivity$CommentAdapter$5$1(this, comment, v))
				.show();
	}
}
