package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class HotFragmentReceiver extends BroadcastReceiver{
    HotFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5083, 5084});
    }

    HotFragmentReceiver(HotFragment fragment)
    {
        this.fragment = fragment;
    }
    /**
     * Runs on the main thread by default, so keep the work here short.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getActivity().runOnUiThread(new HotFragmentReceiverTask(this));
    }
}
