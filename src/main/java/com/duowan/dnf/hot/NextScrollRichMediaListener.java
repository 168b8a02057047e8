package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the next-list response for a load started by scrolling rather than by PtrRefreshHandler.
 */
class NextScrollRichMediaListener implements RichMediaModel.NextRichMediaListResponsListner {
    RichMediaModel.RichMediaListResponser response;
    HotScrollListener listener;

    static {
        fixHelper.fixfunc(new int[]{12490, 12491});
    }

    NextScrollRichMediaListener(HotScrollListener listener){
        this.listener = listener;
    }

    /**
     * Adds the page's normal rows that are not fixed rows; an empty page marks the end of the list.
     */
    @Override
    public void onResponse(RichMediaModel.RichMediaListResponser response) {
        this.response = response;
        listener.fragment.getActivity().runOnUiThread(new NextScrollRichMediaRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        NextRichMediaListListener.addPage(listener.fragment, response);
    }
}
