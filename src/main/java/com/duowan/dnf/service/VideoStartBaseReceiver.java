package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Keeps the VideoDownloadService passed in. Its onReceive is native, like the other two receivers.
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
    public native void onReceive(Context context, Intent intent);
}
