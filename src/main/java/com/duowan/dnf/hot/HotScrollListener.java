package com.duowan.dnf.hot;

import android.widget.AbsListView;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Once the last row shows, the next page loads; autoNextLoad is cleared first so that no
     * other load of the same page starts before it arrives.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (HotItemFragment.access$600(fragment) && !HotItemFragment.access$300(fragment)
                && view.getLastVisiblePosition() == HotItemFragment.access$700(fragment).getCount() - 1) {
            HotItemFragment.access$602(fragment, false);
            HotItemFragment.access$1000(fragment).nextRichMediaList(HotItemFragment.access$000(fragment),
                    GeziCommonTool.geziSystemEnFlag(fragment.getActivity()), HotItemFragment.access$400(fragment) + 1,
                    HotItemFragment.access$500(fragment), 0, new NextScrollRichMediaListener(this));
        }
    }
}
