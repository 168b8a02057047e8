package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

/**
 * Fires on both gaining and losing focus. hasFocus tells which one happened.
 */
class CommentFocusListener implements View.OnFocusChangeListener {
    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15254, 15255});
    }

    CommentFocusListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Leaving an empty field drops the reply target.
        if (!hasFocus && activity.commentField.getText().toString().equals("")) {
            activity.reply_comment_id = "";
            activity.reply_user_geziflag = "";
            activity.reply_user_id = 0;
            activity.commentField.setHint(R.string.comment_hint);
        }
    }
}
