/*
 * Refusals, whether off Wi-Fi or for an rmid already stored, show a warning toast and leave the
 * store untouched. Otherwise the record, including the download manager's task id, is written in
 * one transaction, and only after that commit is the task started.
 */
package com.duowan.dnf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.duowan.dnf.ui.OcToast;

import io.realm.Realm;

/**
 * "dlbase": keeps a new VideoDownloadRm for the video and starts its download, on Wi-Fi only and
 * once for each rmid.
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
    public void onReceive(Context context, Intent intent) {
        // Checked before Realm is opened, so a refused request touches nothing.
        if (videoDownloadService.canNotWifiDownload()) {
            OcToast.showWarning(context, context.getString(R.string.video_download_no_wifi));
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        String rmid = intent.getStringExtra("rmid");
        // For a duplicate rmid neither a record nor a download task is made.
        if (realm.where(VideoDownloadRm.class).equalTo("rmid", rmid).findFirst() != null) {
            OcToast.showWarning(context, context.getString(R.string.video_download_exists));
            return;
        }
        realm.beginTransaction();
        VideoDownloadRm videoDownloadRm = realm.createObject(VideoDownloadRm.class);
        videoDownloadRm.rmid = rmid;
        videoDownloadRm.name = intent.getStringExtra("name");
        videoDownloadRm.videoUrl = intent.getStringExtra("videoUrl");
        videoDownloadRm.imgUrl = intent.getStringExtra("imgUrl");
        // addTask runs inside the transaction, so the task id is saved in the same commit as the
        // rest of the record.
        videoDownloadRm.tid = videoDownloadService.dmp.addTask(rmid, videoDownloadRm.videoUrl, true, false);
        // Committed before startDownload because the listener looks the record up by tid and skips
        // any event whose record it cannot find; vState stays 0.
        realm.commitTransaction();
        videoDownloadService.dmp.startDownload(videoDownloadRm.tid);
        OcToast.showSuccess(context, context.getString(R.string.video_download_added));
    }
}
