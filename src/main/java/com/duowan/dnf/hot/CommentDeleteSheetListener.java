/*
 * Answers the delete sheet opened for the user's own comment. Its other button sends delComment
 * for the stored comment, and the answer goes to CommentDeleteResponseListener, which reads back
 * this object's comment and button listener. Dismissing the sheet does nothing.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.model.CommentModel;

class CommentDeleteSheetListener implements ActionSheet.ActionSheetListener {

    CommentModel.CommentListResponser.Comment comment;
    MoreButtonClickListener moreButtonClickListener;
    View view;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{3746, 3747, 3748});
    }

    CommentDeleteSheetListener(MoreButtonClickListener listener, CommentModel.CommentListResponser.Comment comment, View view) {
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
        activity.commentModel.delComment(comment.comment_id, new CommentDeleteResponseListener(this));
    }
}
