package com.duowan.dnf.hot.richmedia;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Handles both pull-down refresh and pull-up load-more for a PtrFrameLayout. PtrDefaultHandler2
 * adds the load-more callbacks overridden here.
 */
class RichMediaListActivityRefreshHandler extends PtrDefaultHandler2 {
    RichMediaListActivity activity;
    RichMediaListActivityRefreshHandler(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
    }
}
