/*
 * Handles "videostartbase". Off Wi-Fi it only shows a warning toast. On Wi-Fi it hands the
 * intent's tid to the download manager's startDownload, and the listener's started event then
 * records vState 0 and the current sizes.
 */
package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.ui.OcToast;

/**
 * "videostartbase": resumes the download of task tid, on Wi-Fi only.
 */
class VideoStartBaseReceiver extends BroadcastReceiver {
    VideoDownloadService videoDownloadService;

    static {
         fixHelper.fixfunc(new int[]{4088, 4089});
    }

    VideoStartBaseReceiver(VideoDownloadService videoDownloadService){
         this.videoDownloadService=videoDownloadService;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (videoDownloadService.canNotWifiDownload()) {
            OcToast.showWarning(context, context.getString(R.string.video_download_no_wifi));
            return;
        }
        // A missing tid extra gives 0.
        videoDownloadService.dmp.startDownload(intent.getIntExtra("tid", 0));
    }
}
