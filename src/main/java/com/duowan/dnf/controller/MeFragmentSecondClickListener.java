package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

class MeFragmentSecondClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14644, 14645});
    }

    MeFragmentSecondClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Called on the main thread, like every view click callback.
     */
    @Override
    public native void onClick(View view);
}
