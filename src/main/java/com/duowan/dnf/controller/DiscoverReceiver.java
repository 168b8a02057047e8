/*
 * Handles the "net_change" broadcast that DiscoverFragment registers by posting a
 * DiscoverReceiverTask to the UI thread of the fragment's activity; the task shows the fun rich
 * media from the cached appbase answer again.
 */
package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class DiscoverReceiver extends BroadcastReceiver {
    DiscoverFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1550, 1551});
    }

    DiscoverReceiver(DiscoverFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getActivity().runOnUiThread(new DiscoverReceiverTask(this));
    }
}
