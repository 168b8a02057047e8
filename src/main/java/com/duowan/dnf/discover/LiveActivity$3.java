package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrDefaultHandler2 provides separate refresh and load-more callbacks: a pull down asks for the
 * first page again, a pull up for the page after the last one shown. The activity is held in
 * this$0.
 */
class LiveActivity$3 extends PtrDefaultHandler2 {

    static {
        fixHelper.fixfunc(new int[]{13084, 13085, 13086});
    }

    LiveActivity$3(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        LiveActivity.access$400(this$0).streamList(GeziCommonTool.geziSystemEnFlag(this$0), new LiveActivity$3$2(this));
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
        LiveActivity.access$400(this$0).nextStreamList(GeziCommonTool.geziSystemEnFlag(this$0),
                LiveActivity.access$200(this$0) + 1, new LiveActivity$3$1(this));
    }
    LiveActivity this$0;
}
