/*
 * Click listener for a video view's cache button, keeping the RmVideoImageView and its
 * RichMediaFragment.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

class RmVideoImageViewCacheClickListener implements View.OnClickListener {
    RichMediaFragment.RmVideoImageView videoImageView;
    RichMediaFragment fragment;
    RmVideoImageViewCacheClickListener(RichMediaFragment.RmVideoImageView videoImageView, RichMediaFragment fragment) {
        this.videoImageView = videoImageView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
