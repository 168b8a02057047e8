package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the list response for a pull-down refresh started by the given handler.
 */
class RefreshRichMediaListListener implements RichMediaModel.RichMediaListResponsListner {
    PtrRefreshHandler handler;

    static {
        fixHelper.fixfunc(new int[]{3025, 3026});
    }

    RefreshRichMediaListListener(PtrRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public native void onResponse(RichMediaModel.RichMediaListResponser response);
}
