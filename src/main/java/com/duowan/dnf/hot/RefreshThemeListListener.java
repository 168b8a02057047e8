package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

/**
 * Handles the theme list response for a pull-down refresh started by the given handler.
 */
class RefreshThemeListListener implements Common2Model.ThemeListResponsListner {
    Common2Model.ThemeListResponser response;
    ThemePtrHandler handler;

    static {
        fixHelper.fixfunc(new int[]{8996, 8997});
    }

    RefreshThemeListListener(ThemePtrHandler handler){
        this.handler = handler;
    }

    /**
     * Replaces the rows as the first page does.
     */
    @Override
    public void onResponse(Common2Model.ThemeListResponser response) {
        this.response = response;
        handler.fragment.getActivity().runOnUiThread(new RefreshThemeListRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        ThemeFragment fragment = handler.fragment;
        if (response.status == 200) {
            ThemeFragment.access$002(fragment, response.result.isClassname == 1
                    ? ThemeFragment.access$100(fragment, response.result.list) : response.result.list);
            ThemeFragment.access$302(fragment, response.result.page);
        }
    }
}
