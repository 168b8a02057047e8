/*
 * Resets the input bar on the UI thread once a comment is accepted: empty text, the plain hint, no
 * reply target and the keyboard hidden. It then asks for the first page again.
 */
package com.duowan.dnf.hot;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.duowan.dnf.R;

class SendCommentTask implements Runnable {

    SendCommentResponseListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{5435, 5436});
    }

    SendCommentTask(SendCommentResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommentActivity activity = listener.clickListener.activity;
        activity.commentField.setText("");
        activity.commentField.setHint(R.string.comment_hint);
        // Same values as commentToolViewInit, so the next send is a plain comment unless a reply
        // is chosen again.
        activity.reply_comment_id = "";
        activity.reply_user_geziflag = "";
        activity.reply_user_id = 0;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.commentField.getWindowToken(), 0);
        // Loads the list again, so the new comment shows.
        activity.pageIndex = 1;
        activity.commentModel.commentList(activity.rmid, activity.commentSort, new CommentListResponseHandler(activity));
    }
}
