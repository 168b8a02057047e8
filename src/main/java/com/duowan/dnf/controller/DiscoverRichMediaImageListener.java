package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.hot.richmedia.RichMediaView;

class DiscoverRichMediaImageListener implements RichMediaView.OnClickRmImageListener {
    DiscoverFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1643, 1644, 1645});
    }

    DiscoverRichMediaImageListener(DiscoverFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Capitalized as the interface declares it; renaming it breaks the override. Image taps
     * without a link do nothing here.
     */
    @Override
    public void OnClick(String url) {
    }

    @Override
    public void OnClickLink(String link) {
        GeziCommonTool.startActivityWithLink(link, fragment.getActivity());
    }
}
