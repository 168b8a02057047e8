package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the adapter. The clicked row is known only from the View passed to onClick.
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
    public native void onClick(View v);
}
