package com.duowan.dnf.hot.richmedia;

import android.view.View;

/**
 * Tap on a tool tile. It holds no item of its own, only the two views.
 */
class RmToolClickListener implements View.OnClickListener {
    RichMediaView.RmToolView rmToolView;
    RichMediaView richMediaView;

    static {
        com.ali.fixHelper.fixfunc(new int[]{4247, 4248});
    }
    RmToolClickListener(RichMediaView.RmToolView rmToolView, RichMediaView richMediaView) {
        this.rmToolView = rmToolView;
        this.richMediaView = richMediaView;
    }

    @Override
    public native void onClick(View v);
}
