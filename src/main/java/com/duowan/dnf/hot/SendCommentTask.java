package com.duowan.dnf.hot;

import com.ali.fixHelper;

/**
 * Reaches the activity only through listener.clickListener.activity, so every link must be set.
 */
class SendCommentTask implements Runnable {

    SendCommentResponseListener listener;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{5435, 5436});
    }

    SendCommentTask(SendCommentResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
