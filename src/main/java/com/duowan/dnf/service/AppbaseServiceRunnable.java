package com.duowan.dnf.service;

import android.os.Handler;

import com.ali.fixHelper;
import com.duowan.dnf.MyApplication;

/**
 * Holds the service, application and Handler as given. None of the three is checked for null.
 */
class AppbaseServiceRunnable implements Runnable {
    MyApplication myApplication;
    Handler handler;
    AppbaseService appbaseService;

    static {
        fixHelper.fixfunc(new int[]{13780, 13781});
    }

    AppbaseServiceRunnable(AppbaseService appbaseService, MyApplication myApplication, Handler handler){
        this.appbaseService=appbaseService;
        this.myApplication=myApplication;
        this.handler=handler;
    }

    @Override
    public native void run();
}
