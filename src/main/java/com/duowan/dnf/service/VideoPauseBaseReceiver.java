/*
 * Handles "videopausebase" by passing the intent's tid to the download manager's pauseDownload.
 * There is no Wi-Fi check, since pausing needs no network, and the listener later records vState
 * 1.
 */
package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * "videopausebase": pauses the download of task tid.
 */
class VideoPauseBaseReceiver extends BroadcastReceiver {
    VideoDownloadService videoDownloadService;

    static {
         fixHelper.fixfunc(new int[]{4148, 4149});
    }

    VideoPauseBaseReceiver(VideoDownloadService videoDownloadService){
         this.videoDownloadService=videoDownloadService;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing tid extra gives 0.
        videoDownloadService.dmp.pauseDownload(intent.getIntExtra("tid", 0));
    }
}
