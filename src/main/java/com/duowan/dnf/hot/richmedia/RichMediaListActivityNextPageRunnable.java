/*
 * Applies a next page on the UI thread. addPage is shared with the scroll path's runnable, so both
 * ways of loading more end the same way.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

class RichMediaListActivityNextPageRunnable implements Runnable {
    RichMediaListActivityNextPageResponseListener nextPageListener;
    RichMediaListActivityNextPageRunnable(RichMediaListActivityNextPageResponseListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    public void run() {
        addPage(nextPageListener.refreshHandler.activity, nextPageListener.response);
    }

    /** Adds a next page below the rows, or shows its message when it failed; either way the next load may start. */
    static void addPage(RichMediaListActivity activity, RichMediaModel.RichMediaCustomListResponser response) {
        // Cleared before the status check, so a failed page does not block later loads.
        activity.isLoading = false;
        if (response.status != 200) {
            OcToast.showWarning(activity, response.msg);
            return;
        }
        // Example: after page 1 is shown, a good answer makes pageIndex 2, so the next request
        // asks for page 3.
        activity.pageIndex++;
        activity.isFoot = response.result.isFoot;
        // Appends into the list's own array, then hands that same array back so the type list is
        // rebuilt and the adapter is notified.
        activity.richMediaListView.rmArray.addAll(response.result.list);
        activity.richMediaListView.setRmArray(activity.richMediaListView.rmArray);
    }
}
