/*
 * Answers the report sheet opened for someone else's comment. Its other button calls reportComment
 * with the comment's id and shows a success toast right after the call, since reportComment is
 * given no listener to wait on. Dismissing the sheet does nothing.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.ui.OcToast;

class CommentReportSheetListener implements ActionSheet.ActionSheetListener {

    CommentModel.CommentListResponser.Comment comment;
    MoreButtonClickListener moreButtonClickListener;
    View view;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{3723, 3724, 3725});
    }

    CommentReportSheetListener(MoreButtonClickListener listener, CommentModel.CommentListResponser.Comment comment, View view) {
        this.moreButtonClickListener = listener;
        this.comment = comment;
        this.view = view;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        CommentActivity activity = (CommentActivity) moreButtonClickListener.adapter.context;
        activity.commentModel.reportComment(comment.comment_id);
        OcToast.showSuccess(view.getContext(), activity.getString(R.string.comment_reported));
    }
}
