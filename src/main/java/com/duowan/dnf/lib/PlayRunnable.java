package com.duowan.dnf.lib;

import android.os.Handler;

import com.ali.fixHelper;

/**
 * Keeps both the view and a Handler for use whenever run() executes.
 */
class PlayRunnable implements Runnable{
    static {
        fixHelper.fixfunc(new int[]{2074, 2075});
    }

    OcVideoView videoView;
    Handler handler;
    PlayRunnable(OcVideoView  videoView,Handler handler){
        this.videoView = videoView;
        this.handler = handler;
    }
    @Override
    public native void run();
}
