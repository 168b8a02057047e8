package com.duowan.dnf.discover;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrDefaultHandler2 provides separate refresh and load-more callbacks: a pull down asks for the
 * first page again, a pull up for the page after the last one shown. The activity is held in
 * this$0.
 */
class WallpaperActivity$3 extends PtrDefaultHandler2 {

    static {
        fixHelper.fixfunc(new int[]{10965, 10966, 10967});
    }

    WallpaperActivity$3(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        WallpaperActivity.access$500(this$0).wallpaperList(WallpaperActivity.access$300(this$0), new WallpaperActivity$3$2(this));
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
        WallpaperActivity.access$500(this$0).nextWallpaperList(WallpaperActivity.access$200(this$0) + 1,
                WallpaperActivity.access$300(this$0), new WallpaperActivity$3$1(this));
    }

    WallpaperActivity this$0;
}
