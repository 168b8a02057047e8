package com.duowan.dnf.hot;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh handler for the hot list. onRefreshBegin serves the pull down, and
 * onLoadMoreBegin serves loading at the bottom.
 */
class PtrRefreshHandler extends PtrDefaultHandler2 {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5983, 5984, 5985});
    }

    PtrRefreshHandler(HotItemFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public native void onRefreshBegin(final PtrFrameLayout frame);

    @Override
    public native void onLoadMoreBegin(final PtrFrameLayout frame);
}
