/*
 * Repeating UI tick: each run reads the player position, refreshes progress, time label and
 * play/pause icon, advances the auto-hide count and posts itself again 1000 ms later. The chain
 * ends when the player leaves playback state, and PreparedListener restarts it.
 */
package com.duowan.dnf.lib;

import android.os.Handler;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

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
    public void run() {
        IjkVideoView ijkVideoView = videoView.ijkVideoView;
        // 停止或切换清晰度后计时结束, 下次准备好时重新开始
        if (!ijkVideoView.isInPlaybackState()) {
            return;
        }
        int position = ijkVideoView.getCurrentPosition();
        // While the user holds the seek bar, position updates are skipped so the thumb is not
        // pulled back from the drag.
        if (!videoView.videoProgressView.isPressed()) {
            videoView.videoProgressView.setProgress(position);
            // Position is in milliseconds, so 83500 becomes 83 seconds, shown as "01:23".
            videoView.playTimeLabel.setText(videoView.playTimeFormat(position / 1000));
        }
        videoView.playBtn.setImageResource(ijkVideoView.isPlaying() ? R.drawable.oc_video_pause : R.drawable.oc_video_play);
        // hudTime counts one-second ticks; the fifth tick after the last reset hides the controls.
        if (videoView.hudShow && ++videoView.hudTime >= 5) {
            videoView.showToolView(false);
        }
        handler.postDelayed(this, 1000);
    }
}
