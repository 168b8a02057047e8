package com.duowan.dnf.discover;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrDefaultHandler2 provides separate refresh and load-more callbacks. Both are native here, and
 * the activity is held in this$0.
 */
class WallpaperActivity$3 extends PtrDefaultHandler2 {

    static {
        fixHelper.fixfunc(new int[]{10965, 10966, 10967});
    }

    WallpaperActivity$3(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onRefreshBegin(PtrFrameLayout ptrFrameLayout);

    @Override
    public native void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout);

    WallpaperActivity this$0;
}
