/*
 * Handles the hot list's pull gestures. Pull-down asks for page 1 with page time 0 and lets
 * RefreshRichMediaListListener replace the rows. Pull-up asks for pageIndex + 1 with the stored
 * page time and lets NextRichMediaListListener append them. Pull-up obeys the same autoNextLoad
 * and is_foot_end gates as scrolling, while pull-down always sends its request.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class PtrRefreshHandler extends PtrDefaultHandler2 {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5983, 5984, 5985});
    }

    PtrRefreshHandler(HotItemFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        HotItemFragment.access$1000(fragment).richMediaList(HotItemFragment.access$000(fragment),
                GeziCommonTool.geziSystemEnFlag(fragment.getActivity()), 1, 0, new RefreshRichMediaListListener(this));
    }

    /**
     * Loads the next page unless the end was reached or another load of it is under way.
     */
    @Override
    public void onLoadMoreBegin(final PtrFrameLayout frame) {
        if (HotItemFragment.access$600(fragment) && !HotItemFragment.access$300(fragment)) {
            // Cleared before the request is sent, so a scroll that reaches the last row in the
            // meantime does not ask for the same page.
            HotItemFragment.access$602(fragment, false);
            HotItemFragment.access$1000(fragment).nextRichMediaList(HotItemFragment.access$000(fragment),
                    GeziCommonTool.geziSystemEnFlag(fragment.getActivity()), HotItemFragment.access$400(fragment) + 1,
                    HotItemFragment.access$500(fragment), 0, new NextRichMediaListListener(this));
        }
    }
}
