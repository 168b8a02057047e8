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
    public void run() {
        // builds the fragment's view again, and with it the pages of the new hot tags
        HotFragment fragment = receiver.fragment;
        fragment.getFragmentManager().beginTransaction().detach(fragment).attach(fragment)
                .commitAllowingStateLoss();
    }
}
