package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

class MeFragmentThirdClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14329, 14330});
    }

    MeFragmentThirdClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Called on the main thread, like every view click callback.
     */
    @Override
    public native void onClick(View view);
}
