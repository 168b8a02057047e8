package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Set at construction; this class never reassigns it.
 */
class HotFragmentReceiverTask implements Runnable {
    HotFragmentReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{9149, 9150});
    }

    HotFragmentReceiverTask(HotFragmentReceiver receiver)
    {
        this.receiver = receiver;
    }
    @Override
    public native void run();
}
