package com.duowan.dnf.service;

import android.os.Handler;

import com.ali.fixHelper;
import com.duowan.dnf.MyApplication;

/**
 * Asks for the appbase answer; its listener saves it and posts this runnable again on handler.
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
    public void run() {
        appbaseService.appModel.appbase(new AppbaseServiceResponseListener(this));
    }
}
