/*
 * Opens the link of a tool item tapped in DiscoverFragment's rich media view: the tool's link
 * field is passed to GeziCommonTool.startActivityWithLink with the fragment's current activity as
 * the context.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.model.RichMediaModel;

class DiscoverToolItemListener implements RichMediaView.OnClickToolItemListener {
    DiscoverFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1663, 1664});
    }

    DiscoverToolItemListener(DiscoverFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void OnItemClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Tool tool) {
        GeziCommonTool.startActivityWithLink(tool.link, fragment.getActivity());
    }
}
