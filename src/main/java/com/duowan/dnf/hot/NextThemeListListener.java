package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

/**
 * Handles the next-list response. It reaches the fragment only through the handler it was given.
 */
class NextThemeListListener implements Common2Model.NextThemeListResponsListner{
    ThemePtrHandler handler;

    static {
        fixHelper.fixfunc(new int[]{9003, 9004});
    }

    NextThemeListListener(ThemePtrHandler handler){
        this.handler = handler;
    }
    @Override
    public native void onResponse(Common2Model.ThemeListResponser response);
}
