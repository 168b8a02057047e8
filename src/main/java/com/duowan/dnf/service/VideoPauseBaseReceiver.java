package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Keeps the VideoDownloadService passed in. onReceive runs on the main thread by default.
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
    public native void onReceive(Context context, Intent intent);
}
