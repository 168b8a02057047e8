package com.duowan.dnf.hot;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * onScroll fires many times during one scroll, while onScrollStateChanged fires only on a state
 * change. Work placed in onScroll should stay cheap.
 */
class HotScrollListener implements AbsListView.OnScrollListener {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6075, 6076, 6077});
    }

    HotScrollListener(HotItemFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
