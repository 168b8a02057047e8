package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

class MeFragmentFirstClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14272, 14273});
    }

    MeFragmentFirstClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Called on the main thread, like every view click callback.
     */
    @Override
    public native void onClick(View view);
}
