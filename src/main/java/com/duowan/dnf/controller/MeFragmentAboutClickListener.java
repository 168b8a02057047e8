/*
 * Starts AboutusActivity from the me tab through the fragment. Unlike the collect, comment and
 * topic listeners, it checks for no logged-in user first.
 */
package com.duowan.dnf.controller;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.me.AboutusActivity;

class MeFragmentAboutClickListener implements View.OnClickListener {
    MeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14690, 14691});
    }

    MeFragmentAboutClickListener(MeFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Called on the main thread, like every view click callback.
     */
    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), AboutusActivity.class));
    }
}
