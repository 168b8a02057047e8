package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

/**
 * Reaches the activity through scrollResponseListener and then scrollListener.
 */
class RichMediaListActivityScrollRunnable implements Runnable {
    RichMediaListActivityScrollResponseListener scrollResponseListener;
    RichMediaListActivityScrollRunnable(RichMediaListActivityScrollResponseListener scrollResponseListener) {
        this.scrollResponseListener = scrollResponseListener;
    }
    @Override
    public void run() {
        RichMediaListActivity activity = scrollResponseListener.scrollListener.activity;
        activity.isLoading = false;
        RichMediaModel.RichMediaCustomListResponser response = scrollResponseListener.response;
        if (response.status != 200) {
            OcToast.showWarning(activity, response.msg);
            return;
        }
        activity.pageIndex++;
        activity.isFoot = response.result.isFoot;
        activity.richMediaListView.rmArray.addAll(response.result.list);
        activity.richMediaListView.setRmtypeArray(activity.richMediaListView.rmArray);
    }
}
