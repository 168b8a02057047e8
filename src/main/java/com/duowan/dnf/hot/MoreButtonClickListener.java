/*
 * Opens the per-row action sheet for a logged-in user, with Cancel and one other button; a user
 * who is not logged in gets the login view and no sheet. The sheet's listener keeps this object,
 * the comment and the clicked view, so later steps can reach the adapter and the activity.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.CommentModel;

class MoreButtonClickListener implements View.OnClickListener {
    CommentActivity.CommentAdapter adapter;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6383, 6384});
    }

    MoreButtonClickListener(CommentActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommentActivity activity = (CommentActivity) adapter.context;
        UserEntity userEntity = GeziCommonTool.getUserInfo(activity);
        if (userEntity == null) {
            GeziCommonTool.showLoginView(activity);
            return;
        }
        // The tag was set by getView on each bind, so it is the comment this row shows now.
        CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
        // Touching outside the sheet closes it, just as Cancel does.
        ActionSheet.Builder builder = ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle(activity.getString(R.string.comment_cancel))
                .setCancelableOnTouchOutside(true);
        // One's own comment can be deleted, anyone else's reported.
        if (userEntity.id == comment.user_id) {
            builder.setOtherButtonTitles(activity.getString(R.string.comment_delete))
                    .setListener(new CommentDeleteSheetListener(this, comment, v));
        } else {
            builder.setOtherButtonTitles(activity.getString(R.string.comment_report))
                    .setListener(new CommentReportSheetListener(this, comment, v));
        }
        builder.show();
    }
}
