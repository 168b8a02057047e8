package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the next-list response for a load started by scrolling rather than by PtrRefreshHandler.
 */
class NextScrollRichMediaListener implements RichMediaModel.NextRichMediaListResponsListner {
    HotScrollListener listener;

    static {
        fixHelper.fixfunc(new int[]{12490, 12491});
    }

    NextScrollRichMediaListener(HotScrollListener listener){
        this.listener = listener;
    }

    @Override
    public native void onResponse(RichMediaModel.RichMediaListResponser response);
}
