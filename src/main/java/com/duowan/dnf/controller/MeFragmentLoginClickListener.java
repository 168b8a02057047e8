/*
 * Click listener of MeFragment's logged-out header view: each tap opens the login screen from the
 * fragment's activity, and MeFragment.onStart shows the user once getUserInfo returns one.
 */
package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

class MeFragmentLoginClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14272, 14273});
    }

    MeFragmentLoginClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // the logged-out view: tap to log in
        GeziCommonTool.showLoginView(fragment.getActivity());
    }
}
