/*
 * Click listener for a video view's play action, keeping the RmVideoImageView and its
 * RichMediaFragment.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

class RmVideoImageViewPlayClickListener implements View.OnClickListener {
    RichMediaFragment.RmVideoImageView videoImageView;
    RichMediaFragment fragment;
    RmVideoImageViewPlayClickListener(RichMediaFragment.RmVideoImageView videoImageView, RichMediaFragment fragment) {
        this.videoImageView = videoImageView;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
    }
}
