package com.duowan.dnf.service;

import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.golshadi.majid.report.ReportStructure;
import com.golshadi.majid.report.listener.DownloadManagerListener;

import io.realm.Realm;

/**
 * Handles download events for the service. Every callback is keyed by the manager's long task id;
 * each one that changes a download writes it to its VideoDownloadRm and tells "downloadingbase".
 * They run on the download's thread.
 */
class VideoDownloadManagerListener implements DownloadManagerListener{
    VideoDownloadService videoDownloadService;

    static {
         fixHelper.fixfunc(new int[]{4186, 4187, 4188, 4189, 4190, 4191, 4192, 4193, 4194});
    }

    VideoDownloadManagerListener(VideoDownloadService videoDownloadService){
         this.videoDownloadService=videoDownloadService;
    }
    @Override
    public void OnDownloadStarted(long taskId) {
        ReportStructure report = videoDownloadService.dmp.singleDownloadStatus((int) taskId);
        save(taskId, 0, report.downloadLength, report.fileSize);
    }

    @Override
    public void OnDownloadPaused(long taskId) {
        save(taskId, 1, -1, -1);
    }

    /**
     * Progress arrives twice: as a double percent and as a long downloaded length.
     */
    @Override
    public void onDownloadProcess(long taskId, double percent, long downloadedLength) {
        save(taskId, 0, downloadedLength, -1);
    }

    @Override
    public void OnDownloadFinished(long taskId) {
    }

    @Override
    public void OnDownloadRebuildStart(long taskId) {
    }

    @Override
    public void OnDownloadRebuildFinished(long taskId) {
    }

    @Override
    public void OnDownloadCompleted(long taskId) {
        ReportStructure report = videoDownloadService.dmp.singleDownloadStatus((int) taskId);
        save(taskId, 2, report.downloadLength, report.fileSize);
    }

    /**
     * The download stopped on a network fault: it waits paused, to be resumed.
     */
    @Override
    public void connectionLost(long taskId) {
        save(taskId, 1, -1, -1);
    }

    /**
     * Writes the download's state and, where not -1, its sizes; a deleted download is left alone.
     */
    private void save(long taskId, int vState, long downloadSize, long totalSize) {
        Realm realm = Realm.getDefaultInstance();
        VideoDownloadRm videoDownloadRm = realm.where(VideoDownloadRm.class).equalTo("tid", (int) taskId).findFirst();
        if (videoDownloadRm == null) {
            return;
        }
        realm.beginTransaction();
        videoDownloadRm.vState = vState;
        if (downloadSize != -1) {
            videoDownloadRm.downloadSize = downloadSize;
        }
        if (totalSize != -1) {
            videoDownloadRm.totalSize = totalSize;
        }
        realm.commitTransaction();
        videoDownloadService.sendBroadcast(new Intent("downloadingbase").putExtra("tid", (int) taskId));
    }
}
