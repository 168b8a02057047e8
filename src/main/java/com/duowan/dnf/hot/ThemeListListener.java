package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

/**
 * Handles the theme list response for the fragment it was built with.
 */
class ThemeListListener implements Common2Model.ThemeListResponsListner {
    Common2Model.ThemeListResponser response;
    ThemeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5754, 5755});
    }

    ThemeListListener(ThemeFragment fragment){
        this.fragment = fragment;
    }
    /**
     * The first page, grouped by classname when the answer says its themes have one.
     */
    @Override
    public void onResponse(Common2Model.ThemeListResponser response) {
        this.response = response;
        fragment.getActivity().runOnUiThread(new ThemeListRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        if (response.status == 200) {
            ThemeFragment.access$002(fragment, response.result.isClassname == 1
                    ? ThemeFragment.access$100(fragment, response.result.list) : response.result.list);
            ThemeFragment.access$302(fragment, response.result.page);
        }
    }
}
