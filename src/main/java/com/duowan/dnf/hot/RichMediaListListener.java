package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the list response for the fragment it was built with, and keeps that fragment referenced
 * while it lives.
 */
class RichMediaListListener implements RichMediaModel.RichMediaListResponsListner {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6017, 6018});
    }

    RichMediaListListener(HotItemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public native void onResponse(RichMediaModel.RichMediaListResponser response);
}
