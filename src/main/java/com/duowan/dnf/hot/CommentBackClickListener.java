package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button of the comment screen.
 */
class CommentBackClickListener implements View.OnClickListener {
    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15127, 15128});
    }

    CommentBackClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
