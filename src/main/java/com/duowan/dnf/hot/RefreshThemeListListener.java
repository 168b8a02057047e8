package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

/**
 * Handles the theme list response for a pull-down refresh started by the given handler.
 */
class RefreshThemeListListener implements Common2Model.ThemeListResponsListner {
    ThemePtrHandler handler;

    static {
        fixHelper.fixfunc(new int[]{8996, 8997});
    }

    RefreshThemeListListener(ThemePtrHandler handler){
        this.handler = handler;
    }

    @Override
    public native void onResponse(Common2Model.ThemeListResponser response);
}
