/*
 * Toggles playback of the OcVideoView's ijkVideoView on each tap, sets the play button's icon to
 * the action the next tap will take, and resets hudTime on every tap.
 */
package com.duowan.dnf.lib;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

/**
 * Click handler bound to the OcVideoView passed in.
 */
class PlayPauseClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2114, 2115});
    }

    OcVideoView videoView;
    /**
     * Holds videoView strongly while the listener stays registered.
     */
    PlayPauseClickListener(OcVideoView  videoView){
        this.videoView = videoView;
    }
    @Override
    public void onClick(View v) {
        // isPlaying stays false until the player is prepared, so an early tap takes the start
        // branch, which IjkVideoView ignores, while the icon still switches to pause.
        if (videoView.ijkVideoView.isPlaying()) {
            videoView.ijkVideoView.pause();
            videoView.playBtn.setImageResource(R.drawable.oc_video_play);
        } else {
            videoView.ijkVideoView.start();
            videoView.playBtn.setImageResource(R.drawable.oc_video_pause);
        }
        videoView.hudTime = 0;
    }
}
