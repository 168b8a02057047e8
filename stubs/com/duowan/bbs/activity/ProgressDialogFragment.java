package com.duowan.bbs.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the forum library's progress dialog (the maker's, not served): a spinning
 * ProgressDialog shown over a screen until dismissDialog.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        return dialog;
    }

    public void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "progress");
    }

    public void show(FragmentActivity activity) {
        showDialog(activity);
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
