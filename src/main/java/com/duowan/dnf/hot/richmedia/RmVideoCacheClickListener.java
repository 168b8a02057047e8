/*
 * Relays a tap on a video tile's cache button to the RichMediaView's cache listener, passing the
 * tile's richMedia; while no listener is set, the tap does nothing.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

/**
 * The cache button's tap handler, with the same fields as RmVideoPlayClickListener.
 */
class RmVideoCacheClickListener implements View.OnClickListener {
    RichMediaView.RmVideoImageView rmVideoImageView ;
    RichMediaView richMediaView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{5296, 5297});
    }
    RmVideoCacheClickListener(RichMediaView.RmVideoImageView rmVideoImageView,
                           RichMediaView richMediaView) {
        this.rmVideoImageView = rmVideoImageView;
        this.richMediaView = richMediaView;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set or replaced after this handler was built is
        // still used.
        if (richMediaView.onClickVideoCacheListener != null) {
            richMediaView.onClickVideoCacheListener.OnClick(rmVideoImageView.richMedia);
        }
    }
}
