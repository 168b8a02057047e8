/*
 * Click listener that keeps an RmImageView, its RichMediaFragment and the view's rich media item.
 * It can name the view type because RmImageView is package-visible, unlike the fragment's private
 * view classes.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

class RmImageViewClickListener implements View.OnClickListener {
    RichMediaFragment.RmImageView rmImageView;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
    RichMediaFragment fragment;

    RmImageViewClickListener(RichMediaFragment.RmImageView rmImageView, RichMediaFragment fragment, RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
        this.rmImageView = rmImageView;
        this.fragment = fragment;
        this.rm = rm;
    }
    @Override
    public void onClick(View v) {
    }
}
