package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.ui.OcToast;

/**
 * Sends the text of the comment field, as a reply when a reply target is set. A user who is not
 * logged in is sent to log in; an empty comment is refused.
 */
class SendCommentClickListener implements View.OnClickListener {

    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15238, 15239});
    }

    SendCommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GeziCommonTool.getUserInfo(activity) == null) {
            GeziCommonTool.showLoginView(activity);
            return;
        }
        String content = activity.commentField.getText().toString().trim();
        if (content.equals("")) {
            OcToast.showWarning(activity, activity.getString(R.string.comment_empty));
            return;
        }
        activity.commentModel.commentToRmid(activity.reply_user_geziflag, content, "", "1", activity.rmid,
                activity.reply_user_id, activity.reply_comment_id, new SendCommentResponseListener(this));
    }
}
