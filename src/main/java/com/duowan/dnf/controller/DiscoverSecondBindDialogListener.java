package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.ui.GeziBindDialog;

class DiscoverSecondBindDialogListener implements GeziBindDialog.GeziBindDialogClickListener {
    /**
     * Holds the click listener, not the fragment; the fragment is reached through
     * listener.fragment.
     */
    DiscoverSecondBindClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{14324, 14325, 14326});
    }

    DiscoverSecondBindDialogListener(DiscoverSecondBindClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public native void onSure();

    @Override
    public native void onCancel();
}
