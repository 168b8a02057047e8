package com.duowan.dnf.service;

import com.ali.fixHelper;
import com.golshadi.majid.report.listener.DownloadManagerListener;

/**
 * Handles download events for the service. Every callback is keyed by the manager's long task id.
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
    public native void OnDownloadStarted(long taskId);

    @Override
    public native void OnDownloadPaused(long taskId);

    /**
     * Progress arrives twice: as a double percent and as a long downloaded length.
     */
    @Override
    public native void onDownloadProcess(long taskId, double percent, long downloadedLength);

    @Override
    public native void OnDownloadFinished(long taskId);

    @Override
    public native void OnDownloadRebuildStart(long taskId);

    @Override
    public native void OnDownloadRebuildFinished(long taskId);

    @Override
    public native void OnDownloadCompleted(long taskId);

    @Override
    public native void connectionLost(long taskId);

}
