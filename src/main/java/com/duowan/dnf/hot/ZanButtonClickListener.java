package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the adapter. The clicked row is known only from the View passed to onClick.
 */
class ZanButtonClickListener implements View.OnClickListener {
    CommentActivity.CommentAdapter adapter;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6351, 6352});
    }

    ZanButtonClickListener(CommentActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View v);
}
