package com.duowan.dnf.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;

import com.ali.fixHelper;
import com.golshadi.majid.core.DownloadManagerPro;

/**
 * Downloads videos to this machine, each one kept as a realm/VideoDownloadRm (vState 0
 * downloading, 1 paused, 2 done). It takes three broadcasts: "dlbase" (extras rmid, name,
 * videoUrl, imgUrl) adds a download, "videostartbase" and "videopausebase" (extra tid) resume
 * and pause one; it tells every change with "downloadingbase" (extra tid).
 */
public class VideoDownloadService extends Service {
    private BroadcastReceiver videoStartbasereceiver;
    private BroadcastReceiver videoPausebasereceiver;
    private BroadcastReceiver dlbasereceiver;
    DownloadManagerPro dmp;

    static {
         fixHelper.fixfunc(new int[]{3598, 3599, 3600, 3601, 3602});
    }

    public VideoDownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dmp = new DownloadManagerPro(this);
        dmp.init(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath(), 1, new VideoDownloadManagerListener(this));
        dlbasereceiver = new DlBaseReceiver(this);
        registerReceiver(dlbasereceiver, new IntentFilter("dlbase"));
        videoStartbasereceiver = new VideoStartBaseReceiver(this);
        registerReceiver(videoStartbasereceiver, new IntentFilter("videostartbase"));
        videoPausebasereceiver = new VideoPauseBaseReceiver(this);
        registerReceiver(videoPausebasereceiver, new IntentFilter("videopausebase"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(dlbasereceiver);
        unregisterReceiver(videoStartbasereceiver);
        unregisterReceiver(videoPausebasereceiver);
        super.onDestroy();
    }

    /**
     * Videos are downloaded on Wi-Fi only: true when this machine is on another network or none.
     */
    public boolean canNotWifiDownload() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || info.getType() != ConnectivityManager.TYPE_WIFI;
    }
}
