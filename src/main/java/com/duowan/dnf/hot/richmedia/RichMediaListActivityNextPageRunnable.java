package com.duowan.dnf.hot.richmedia;

/**
 * Reaches the activity only through nextPageListener and then refreshHandler.
 */
class RichMediaListActivityNextPageRunnable implements Runnable {
    RichMediaListActivityNextPageResponseListener nextPageListener;
    RichMediaListActivityNextPageRunnable(RichMediaListActivityNextPageResponseListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    public void run() {
    }
}
