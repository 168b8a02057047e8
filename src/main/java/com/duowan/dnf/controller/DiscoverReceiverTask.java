package com.duowan.dnf.controller;

import com.ali.fixHelper;

class DiscoverReceiverTask implements Runnable {
    /**
     * Set at construction; this class never reassigns it.
     */
    DiscoverReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{636, 637});
    }

    DiscoverReceiverTask(DiscoverReceiver receiver)
    {
        this.receiver = receiver;
    }
    @Override
    public native void run();
}
