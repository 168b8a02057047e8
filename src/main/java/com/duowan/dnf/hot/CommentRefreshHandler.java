package com.duowan.dnf.hot;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Handles both pull directions of the frame: onRefreshBegin for pulling down and onLoadMoreBegin
 * for pulling up.
 */
class CommentRefreshHandler extends PtrDefaultHandler2 {

    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15096, 15097, 15098});
    }

    CommentRefreshHandler(CommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onRefreshBegin(PtrFrameLayout frame);

    @Override
    public native void onLoadMoreBegin(PtrFrameLayout frame);
}
