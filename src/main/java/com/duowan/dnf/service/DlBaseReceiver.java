package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Broadcast receiver holding a strong reference to the VideoDownloadService it was constructed
 * with.
 */
class DlBaseReceiver extends BroadcastReceiver {
    VideoDownloadService videoDownloadService;

    static {
         fixHelper.fixfunc(new int[]{4182, 4183});
    }

    DlBaseReceiver(VideoDownloadService videoDownloadService){
         this.videoDownloadService=videoDownloadService;
    }
    @Override
    public native void onReceive(Context context, Intent intent);
}
