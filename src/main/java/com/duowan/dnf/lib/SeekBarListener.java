/*
 * Connects seek bar drags to playback: while dragging it previews the target time and keeps the
 * controls visible; seeking happens only on release.
 */
package com.duowan.dnf.lib;

import android.widget.SeekBar;

import com.ali.fixHelper;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener{
    static {
        fixHelper.fixfunc(new int[]{2060, 2061, 2062, 2063});
    }

    OcVideoView videoView;
    SeekBarListener(OcVideoView  videoView){
        this.videoView = videoView;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out the setProgress calls made by PlayRunnable, so only drags update
        // the label and reset hudTime.
        if (fromUser) {
            videoView.playTimeLabel.setText(videoView.playTimeFormat(progress / 1000));
            videoView.hudTime = 0;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        videoView.hudTime = 0;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds, matching the player's seek position.
        videoView.ijkVideoView.seekTo(seekBar.getProgress());
    }
}
