package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

import java.util.ArrayList;

/**
 * Handles the next-list response. It reaches the fragment only through the handler it was given.
 */
class NextThemeListListener implements Common2Model.NextThemeListResponsListner{
    Common2Model.ThemeListResponser response;
    ThemePtrHandler handler;

    static {
        fixHelper.fixfunc(new int[]{9003, 9004});
    }

    NextThemeListListener(ThemePtrHandler handler){
        this.handler = handler;
    }
    /**
     * Adds the page's rows; a page that goes on with the last group shown does not repeat its
     * group row.
     */
    @Override
    public void onResponse(Common2Model.ThemeListResponser response) {
        this.response = response;
        handler.fragment.getActivity().runOnUiThread(new NextThemeListRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        ThemeFragment fragment = handler.fragment;
        if (response.status == 200 && response.result.list.size() > 0) {
            ArrayList themeList = ThemeFragment.access$000(fragment);
            ArrayList rows = response.result.isClassname == 1
                    ? ThemeFragment.access$100(fragment, response.result.list) : response.result.list;
            if (themeList.size() > 0 && rows.get(0).equals(((Common2Model.ThemeListResponser.ThemeList)
                    themeList.get(themeList.size() - 1)).classname)) {
                rows.remove(0);
            }
            themeList.addAll(rows);
            ThemeFragment.access$302(fragment, response.result.page);
        }
    }
}
