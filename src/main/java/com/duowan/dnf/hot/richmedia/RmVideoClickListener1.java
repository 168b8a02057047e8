package com.duowan.dnf.hot.richmedia;

import android.view.View;

/**
 * One of two tap handlers for a video tile. Both hold the same two views, and only their native
 * onClick bodies differ.
 */
class RmVideoClickListener1 implements View.OnClickListener {
    RichMediaView.RmVideoImageView rmVideoImageView ;
    RichMediaView richMediaView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{5330, 5331});
    }
    RmVideoClickListener1(RichMediaView.RmVideoImageView rmVideoImageView,
                          RichMediaView richMediaView) {
        this.rmVideoImageView = rmVideoImageView;
        this.richMediaView = richMediaView;
    }

    @Override
    public void onClick(View v) {
        if (richMediaView.onClickVideoListener != null) {
            richMediaView.onClickVideoListener.OnPlay(rmVideoImageView.richMedia);
        }
    }
}
