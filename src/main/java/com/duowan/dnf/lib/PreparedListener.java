package com.duowan.dnf.lib;

import android.os.Handler;

import com.ali.fixHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Takes the live flag, Handler and Runnable at construction because onPrepared receives only the
 * player.
 */
class PreparedListener implements IMediaPlayer.OnPreparedListener{
    static {
        fixHelper.fixfunc(new int[]{2850, 2851});
    }

    OcVideoView videoView;
    boolean isLive;
    Handler handler;
    Runnable runnable;
    PreparedListener(OcVideoView videoView,boolean isLive,Handler handler,Runnable runnable){
        this.videoView = videoView;
        this.isLive = isLive;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public native void onPrepared(IMediaPlayer mp);
}
