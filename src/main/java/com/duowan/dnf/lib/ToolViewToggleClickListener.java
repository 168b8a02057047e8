/*
 * Toggles the tool and detail views when the video surface is tapped; showToolView also restarts
 * the auto-hide count.
 */
package com.duowan.dnf.lib;

import android.view.View;

import com.ali.fixHelper;

class ToolViewToggleClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2145, 2146});
    }

    OcVideoView videoView;
    ToolViewToggleClickListener(OcVideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public void onClick(View v) {
        videoView.showToolView(!videoView.hudShow);
    }
}
