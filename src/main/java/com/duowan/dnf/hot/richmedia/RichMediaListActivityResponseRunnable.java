package com.duowan.dnf.hot.richmedia;

/**
 * Keeps the response listener, and through it the activity, reachable while this runnable is held.
 */
class RichMediaListActivityResponseRunnable implements Runnable {
    RichMediaListActivityResponseListener responseListener;
    RichMediaListActivityResponseRunnable(RichMediaListActivityResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void run() {
    }
}
