package com.duowan.dnf.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;

/**
 * Service holding one AppModel. onCreate and onBind are native, so this file gives no Java body
 * for either.
 */
public class AppbaseService extends Service {
    private AppModel appModel;

    static {
        fixHelper.fixfunc(new int[]{2085, 2086, 2087});
    }

    public AppbaseService() {
    }

    @Override
    public native void onCreate();

    @Override
    public native IBinder onBind(Intent intent);
}
