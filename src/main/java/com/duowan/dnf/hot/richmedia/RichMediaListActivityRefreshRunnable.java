/*
 * Ends the pull-down refresh on the UI thread and shows the reloaded first page through the same
 * showFirstPage used at start-up.
 */
package com.duowan.dnf.hot.richmedia;

class RichMediaListActivityRefreshRunnable implements Runnable {
    RichMediaListActivityRefreshResponseListener refreshListener;
    RichMediaListActivityRefreshRunnable(RichMediaListActivityRefreshResponseListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        RichMediaListActivity activity = refreshListener.refreshHandler.activity;
        // Runs before the status check, so the indicator stops even when the page failed.
        activity.mPtrFrame.refreshComplete();
        RichMediaListActivityResponseRunnable.showFirstPage(activity, refreshListener.response);
    }
}
