/*
 * Handles the theme list's pull gestures. Pull-down asks for the first page again with theme and
 * num, and pull-up asks for pageIndex + 1. Each gesture sends its request unconditionally.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ThemePtrHandler extends PtrDefaultHandler2 {
    ThemeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5744, 5745, 5746});
    }

    ThemePtrHandler(ThemeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        ThemeFragment.access$700(fragment).themeList(ThemeFragment.access$400(fragment),
                ThemeFragment.access$500(fragment), new RefreshThemeListListener(this));
    }

    @Override
    public void onLoadMoreBegin(final PtrFrameLayout frame) {
        // E.g. after page 2 is shown, pull-up asks for page 3.
        ThemeFragment.access$700(fragment).nextThemeList(ThemeFragment.access$400(fragment),
                ThemeFragment.access$500(fragment), ThemeFragment.access$300(fragment) + 1,
                new NextThemeListListener(this));
    }
}
