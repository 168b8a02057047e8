/*
 * Click handler of the topic menu button. It asks for a login first, then builds an action sheet.
 * The first entry is always collectStr; the second is delete for the topic's author and report for
 * anyone else.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.TopicModel;

class TopicActivity$5 implements View.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5167, 5168});
	}

	TopicActivity$5(TopicActivity activity) {
		this$0 = activity;
	}

	public void onClick(View v) {
		// The topic menu: collect or cancel it, then delete it ($5$1) for its author, report it ($5$2)
		// for anyone else.
		UserEntity userEntity = GeziCommonTool.getUserInfo(this$0);
		if (userEntity == null) {
			GeziCommonTool.showLoginView(this$0);
			return;
		}
		ActionSheet.Builder builder = ActionSheet.createBuilder(this$0, this$0.getSupportFragmentManager())
				.setCancelButtonTitle(this$0.getString(R.string.topic_cancel))
				.setCancelableOnTouchOutside(true);
		TopicModel.TopicDetailResponser.Author_info author_info = TopicActivity.access$200(this$0);
		// author_info stays null until $2$1 stores it from a successful topic answer, so until
		// then the sheet offers report, even to the author.
		if (author_info != null && author_info.user_id == userEntity.id) {
			// Each listener must match its titles: $5$1 reads index 1 as delete, and $5$2 reads
			// index 1 as report.
			builder.setOtherButtonTitles(TopicActivity.access$1600(this$0), this$0.getString(R.string.topic_delete))
					.setListener(new TopicActivity$5$1(this));
		} else {
			builder.setOtherButtonTitles(TopicActivity.access$1600(this$0), this$0.getString(R.string.topic_report))
					.setListener(new TopicActivity$5$2(this));
		}
		builder.show();
	}
}
