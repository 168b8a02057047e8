package com.duowan.dnf.hot;

import com.ali.fixHelper;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the list response for a pull-down refresh started by the given handler.
 */
class RefreshRichMediaListListener implements RichMediaModel.RichMediaListResponsListner {
    RichMediaModel.RichMediaListResponser response;
    PtrRefreshHandler handler;

    static {
        fixHelper.fixfunc(new int[]{3025, 3026});
    }

    RefreshRichMediaListListener(PtrRefreshHandler handler){
        this.handler = handler;
    }

    /**
     * Replaces the rows as the first page does, and lets the list load further pages again.
     */
    @Override
    public void onResponse(RichMediaModel.RichMediaListResponser response) {
        this.response = response;
        handler.fragment.getActivity().runOnUiThread(new RefreshRichMediaRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        HotItemFragment fragment = handler.fragment;
        RichMediaListListener.showFirstPage(fragment, response);
        if (response.status == 200) {
            HotItemFragment.access$302(fragment, false);
        }
    }
}
