/*
 * Opens MyCommentActivity from the me tab's comment row, but only for a logged-in user: when
 * GeziCommonTool.getUserInfo returns null, the login screen opens instead. The check runs on every
 * tap, so a login made in between counts.
 */
package com.duowan.dnf.controller;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.me.MyCommentActivity;

class MeFragmentMyCommentClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14329, 14330});
    }

    MeFragmentMyCommentClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // the user's own lists need a logged-in user
        if (GeziCommonTool.getUserInfo(fragment.getActivity()) == null) {
            GeziCommonTool.showLoginView(fragment.getActivity());
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), MyCommentActivity.class));
    }
}
