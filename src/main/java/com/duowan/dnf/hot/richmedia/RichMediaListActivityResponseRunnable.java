/*
 * Shows the first page on the UI thread. showFirstPage is also called after a pull-down refresh.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

class RichMediaListActivityResponseRunnable implements Runnable {
    RichMediaListActivityResponseListener responseListener;
    RichMediaListActivityResponseRunnable(RichMediaListActivityResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void run() {
        showFirstPage(responseListener.activity, responseListener.response);
    }

    /** Shows a first page, or its message when it failed. */
    static void showFirstPage(RichMediaListActivity activity, RichMediaModel.RichMediaCustomListResponser response) {
        if (response.status != 200) {
            OcToast.showWarning(activity, response.msg);
            return;
        }
        // A shown first page sets pageIndex to 1, so the next load asks for page 2.
        activity.pageIndex = 1;
        activity.isFoot = response.result.isFoot;
        // Turns on next-page loading, which stays off until a first page has been shown.
        activity.autoNextLoad = true;
        // Replaces the list's array with the answer's list instead of appending to it.
        activity.richMediaListView.setRmArray(response.result.list);
    }
}
