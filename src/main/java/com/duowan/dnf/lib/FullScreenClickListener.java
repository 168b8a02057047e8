/*
 * Flips the hosting screen between landscape and portrait on each tap, choosing from the current
 * configuration's orientation rather than from a stored flag.
 */
package com.duowan.dnf.lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that keeps the OcVideoView it was built with.
 */
class FullScreenClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2856, 2857});
    }

    OcVideoView videoView;
    /**
     * Strong reference; videoView stays reachable through this listener.
     */
    FullScreenClickListener(OcVideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public void onClick(View v) {
        // The cast requires the OcVideoView's context to be the Activity itself; any other context
        // type throws ClassCastException here.
        Activity activity = (Activity) videoView.getContext();
        // Any orientation other than landscape, including an undefined one, counts as portrait, so
        // the tap requests landscape.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
