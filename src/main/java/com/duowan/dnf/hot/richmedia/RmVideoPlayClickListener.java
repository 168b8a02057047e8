package com.duowan.dnf.hot.richmedia;

import android.view.View;

/**
 * One of two tap handlers for a video tile, both holding the same two views: this one plays the
 * video (OnPlay), RmVideoCacheClickListener caches it.
 */
class RmVideoPlayClickListener implements View.OnClickListener {
    RichMediaView.RmVideoImageView rmVideoImageView ;
    RichMediaView richMediaView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{5330, 5331});
    }
    RmVideoPlayClickListener(RichMediaView.RmVideoImageView rmVideoImageView,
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
