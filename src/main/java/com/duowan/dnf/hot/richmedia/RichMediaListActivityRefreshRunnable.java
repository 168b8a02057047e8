package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

/**
 * Holds the refresh listener so run() can reach it and its handler.
 */
class RichMediaListActivityRefreshRunnable implements Runnable {
    RichMediaListActivityRefreshResponseListener refreshListener;
    RichMediaListActivityRefreshRunnable(RichMediaListActivityRefreshResponseListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        RichMediaListActivity activity = refreshListener.refreshHandler.activity;
        activity.mPtrFrame.refreshComplete();
        RichMediaModel.RichMediaCustomListResponser response = refreshListener.response;
        if (response.status != 200) {
            OcToast.showWarning(activity, response.msg);
            return;
        }
        activity.pageIndex = 1;
        activity.isFoot = response.result.isFoot;
        activity.autoNextLoad = true;
        activity.richMediaListView.setRmtypeArray(response.result.list);
    }
}
