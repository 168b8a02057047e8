package com.duowan.dnf.lib;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that keeps the OcVideoView it was built with.
 */
class ViewClickListener4 implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2856, 2857});
    }

    OcVideoView videoView;
    /**
     * Strong reference; videoView stays reachable through this listener.
     */
    ViewClickListener4(OcVideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public native void onClick(View v);
}
