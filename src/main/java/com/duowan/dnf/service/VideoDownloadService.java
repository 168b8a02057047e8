package com.duowan.dnf.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;
import com.golshadi.majid.core.DownloadManagerPro;

/**
 * Holds the three receivers and the download manager. The listener and receiver classes in this
 * package each keep a reference to this service.
 */
public class VideoDownloadService extends Service {
    private BroadcastReceiver videoStartbasereceiver;
    private BroadcastReceiver videoPausebasereceiver;
    private BroadcastReceiver dlbasereceiver;
    private DownloadManagerPro dmp;

    static {
         fixHelper.fixfunc(new int[]{3598, 3599, 3600, 3601, 3602});
    }

    public VideoDownloadService() {
    }

    @Override
    public native void onCreate();

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native void onDestroy();

    /**
     * Native. There is no Java fallback value.
     */
    public native boolean canNotWifiDownload();
}
