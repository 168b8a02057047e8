/*
 * Drives the pull-to-refresh frame. Pulling down reloads page 1 through CommentRefreshListener,
 * and pulling up asks for the next page through NextCommentLoadListener. Both answers end in a
 * task that calls refreshComplete, which returns the frame to rest.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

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
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.pageIndex = 1;
        activity.commentModel.commentList(activity.rmid, activity.commentSort, new CommentRefreshListener(this));
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // Raised before asking, so the request carries the new page: from 1 it asks for page 2.
        activity.pageIndex++;
        activity.commentModel.nextCommentList(activity.rmid, activity.commentSort, activity.pageIndex, new NextCommentLoadListener(this));
    }
}
