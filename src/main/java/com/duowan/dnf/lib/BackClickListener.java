/*
 * Forwards a tap on the back button to the OcVideoView's registered back listener, handing it the
 * inner IjkVideoView; with no listener set, the tap does nothing.
 */
package com.duowan.dnf.lib;

import android.view.View;

import com.ali.fixHelper;

class BackClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2099, 2100});
    }

    OcVideoView videoView;
    BackClickListener(OcVideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public void onClick(View v) {
        if (videoView.onClickBackListener != null) {
            videoView.onClickBackListener.onClick(videoView.ijkVideoView);
        }
    }
}
