package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the next-list response. It reaches the fragment only through the handler it was given.
 */
class NextRichMediaListListener implements RichMediaModel.NextRichMediaListResponsListner{
    PtrRefreshHandler handler;

    static {
        fixHelper.fixfunc(new int[]{2958, 2959});
    }

    NextRichMediaListListener(PtrRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public native void onResponse(RichMediaModel.RichMediaListResponser response);
}
