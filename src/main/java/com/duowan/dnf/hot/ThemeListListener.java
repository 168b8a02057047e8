package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

/**
 * Handles the theme list response for the fragment it was built with.
 */
class ThemeListListener implements Common2Model.ThemeListResponsListner {
    ThemeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5754, 5755});
    }

    ThemeListListener(ThemeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public native void onResponse(Common2Model.ThemeListResponser response);
}
