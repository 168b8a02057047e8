package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

class DiscoverSecondBindClickListener implements View.OnClickListener {
    DiscoverFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1586, 1587});
    }

    DiscoverSecondBindClickListener(DiscoverFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Called on the main thread, like every view click callback, so keep it short.
     */
    @Override
    public native void onClick(View view);
}
