package com.duowan.dnf.lib;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to the OcVideoView passed in.
 */
class ViewClickListener3 implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2114, 2115});
    }

    OcVideoView videoView;
    /**
     * Holds videoView strongly while the listener stays registered.
     */
    ViewClickListener3(OcVideoView  videoView){
        this.videoView = videoView;
    }
    @Override
    public native void onClick(View v);
}
