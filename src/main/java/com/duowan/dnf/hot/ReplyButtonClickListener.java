/*
 * Turns the comment field into a reply to the clicked row's comment. The target's id, flag and
 * user id go into the activity's reply fields, the hint names the author, and focus and the soft
 * keyboard move to the field. Nothing is sent until the send button is pressed.
 */
package com.duowan.dnf.hot;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;

/**
 * Holds the adapter. The clicked row's comment is the tag of the View passed to onClick.
 */
class ReplyButtonClickListener implements View.OnClickListener {

    CommentActivity.CommentAdapter adapter;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6280, 6281});
    }

    ReplyButtonClickListener(CommentActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CommentActivity activity = (CommentActivity) adapter.context;
        CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) v.getTag();
        activity.reply_comment_id = comment.comment_id;
        activity.reply_user_geziflag = comment.user_geziflag;
        activity.reply_user_id = comment.user_id;
        // getString fills the hint's format argument with the author's nickname.
        activity.commentField.setHint(activity.getString(R.string.comment_reply_hint, comment.comment_info.nickname));
        // Focus comes first, since showSoftInput acts on the view that has focus.
        activity.commentField.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.commentField, 0);
    }
}
