package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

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
    public native void onFocusChange(View v, boolean hasFocus);
}
