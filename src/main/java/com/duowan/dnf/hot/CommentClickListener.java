package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the activity for as long as the view holds this listener.
 */
class CommentClickListener implements View.OnClickListener {
    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15127, 15128});
    }

    CommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
