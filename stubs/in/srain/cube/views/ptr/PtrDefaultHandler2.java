package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Stand-in for the load-more handler of the pull-to-refresh fork that the app was written
 * against; ultra-ptr 1.0.11, which is served, has only the pull-down part. PtrLoadMoreFrameLayout
 * calls onLoadMoreBegin when the list is pulled up at its end.
 */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /**
     * True when the content cannot scroll further down, that is, its end is shown.
     */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
