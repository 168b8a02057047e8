package com.duowan.dnf.hot;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh handler for the theme list. onRefreshBegin serves the pull down, and
 * onLoadMoreBegin serves loading at the bottom.
 */
class ThemePtrHandler extends PtrDefaultHandler2 {
    ThemeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5744, 5745, 5746});
    }

    ThemePtrHandler(ThemeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public native void onRefreshBegin(final PtrFrameLayout frame);

    @Override
    public native void onLoadMoreBegin(final PtrFrameLayout frame);
}
