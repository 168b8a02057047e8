/*
 * Appends a page loaded by scrolling on the UI thread, reusing addPage so it is handled the same
 * way as a pull-up load.
 */
package com.duowan.dnf.hot.richmedia;

class RichMediaListActivityScrollRunnable implements Runnable {
    RichMediaListActivityScrollResponseListener scrollResponseListener;
    RichMediaListActivityScrollRunnable(RichMediaListActivityScrollResponseListener scrollResponseListener) {
        this.scrollResponseListener = scrollResponseListener;
    }
    @Override
    public void run() {
        RichMediaListActivity activity = scrollResponseListener.scrollListener.activity;
        RichMediaListActivityNextPageRunnable.addPage(activity, scrollResponseListener.response);
    }
}
