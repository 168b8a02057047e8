package com.duowan.dnf.discover;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrDefaultHandler2 provides separate refresh and load-more callbacks, and both are native here.
 * The activity is held in this$0.
 */
class LiveActivity$3 extends PtrDefaultHandler2 {

    static {
        fixHelper.fixfunc(new int[]{13084, 13085, 13086});
    }

    LiveActivity$3(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onRefreshBegin(PtrFrameLayout ptrFrameLayout);

    @Override
    public native void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout);
    LiveActivity this$0;
}
