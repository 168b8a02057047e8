package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Stored activity gives access to the comment field and the send button state.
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
    public native void onClick(View v);
}
