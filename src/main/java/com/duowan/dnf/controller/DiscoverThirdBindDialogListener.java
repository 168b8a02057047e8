package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.ui.GeziBindDialog;

class DiscoverThirdBindDialogListener implements GeziBindDialog.GeziBindDialogClickListener {
    /**
     * Holds the click listener, not the fragment; the fragment is reached through
     * listener.fragment.
     */
    DiscoverThirdBindClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{8928, 8929, 8930});
    }

    DiscoverThirdBindDialogListener(DiscoverThirdBindClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public native void onSure();

    @Override
    public native void onCancel();
}
