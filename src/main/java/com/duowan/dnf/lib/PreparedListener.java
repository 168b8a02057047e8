/*
 * Reacts to the player becoming ready: it hides the status view, sets up on-demand duration
 * display, starts playback, shows the pause icon and starts the PlayRunnable tick.
 */
package com.duowan.dnf.lib;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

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
    public void onPrepared(IMediaPlayer mp) {
        videoView.statusView.setVisibility(View.GONE);
        // The duration in milliseconds becomes the seek bar maximum, so progress values are
        // milliseconds everywhere.
        if (!isLive) {
            int duration = videoView.ijkVideoView.getDuration();
            videoView.videoProgressView.setMax(duration);
            videoView.playTotalTimeLabel.setText(videoView.playTimeFormat(duration / 1000));
        }
        videoView.ijkVideoView.start();
        videoView.playBtn.setImageResource(R.drawable.oc_video_pause);
        // Removing before posting keeps only one tick chain running when the player is prepared
        // again, e.g. after a definition switch.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
