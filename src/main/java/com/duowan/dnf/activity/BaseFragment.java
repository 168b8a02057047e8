/*
 * App-level fragment base with a no-op click handler for subclasses to override.
 */
package com.duowan.dnf.activity;

import android.view.View;

public class BaseFragment extends com.duowan.bbs.activity.BaseFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
