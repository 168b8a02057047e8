/*
 * Answers a GeziBindDialog on behalf of a DiscoverMissionBindClickListener, the click listener of
 * the discover list's mission entry. The listener's fragment supplies the activity: confirming
 * opens the login screen in that activity, and cancelling does nothing.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.ui.GeziBindDialog;

class DiscoverMissionBindDialogListener implements GeziBindDialog.GeziBindDialogClickListener {
    DiscoverMissionBindClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{3263, 3264, 3265});
    }

    DiscoverMissionBindDialogListener(DiscoverMissionBindClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Binding starts at the login screen.
     */
    @Override
    public void onSure() {
        GeziCommonTool.showLoginView(listener.fragment.getActivity());
    }

    /**
     * The dialog closes itself; nothing more to do.
     */
    @Override
    public void onCancel() {
    }
}
