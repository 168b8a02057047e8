package com.duowan.dnf.hot;

import android.widget.AbsListView;

import com.ali.fixHelper;

class CommentScrollListener implements AbsListView.OnScrollListener {


    CommentActivity activity;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{15305, 15306, 15307});
    }

    CommentScrollListener(CommentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Called repeatedly while scrolling. The last row is on screen when first + visible == total,
     * for example 10 + 5 == 15.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (activity.autoNextLoad && firstVisibleItem + visibleItemCount == totalItemCount) {
            // One page at a time: the answer decides whether scrolling loads again.
            activity.autoNextLoad = false;
            activity.pageIndex++;
            activity.commentModel.nextCommentList(activity.rmid, activity.commentSort, activity.pageIndex, new ScrollLoadListener(this));
        }
    }
}
