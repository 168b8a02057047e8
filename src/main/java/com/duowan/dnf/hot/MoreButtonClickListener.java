package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the adapter. The sheet listeners below reach the screen back through this object.
 */
class MoreButtonClickListener implements View.OnClickListener {
    CommentActivity.CommentAdapter adapter;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6383, 6384});
    }

    MoreButtonClickListener(CommentActivity.CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View v);
}
