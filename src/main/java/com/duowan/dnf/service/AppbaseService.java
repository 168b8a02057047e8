package com.duowan.dnf.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.ali.fixHelper;
import com.duowan.dnf.MyApplication;
import com.duowan.dnf.model.AppModel;
import com.google.gson.Gson;

/**
 * Keeps the saved appbase answer fresh: asks again each time the last answer's next_time (seconds)
 * has passed. MainActivity starts it once it has saved the first answer.
 */
public class AppbaseService extends Service {
    AppModel appModel;

    static {
        fixHelper.fixfunc(new int[]{2085, 2086, 2087});
    }

    public AppbaseService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appModel = new AppModel(this);
        AppModel.AppbaseResponser saved = new Gson().fromJson(
                getSharedPreferences("geziyizc", MODE_PRIVATE).getString("app_base_info", null), AppModel.AppbaseResponser.class);
        Handler handler = new Handler();
        handler.postDelayed(new AppbaseServiceRunnable(this, (MyApplication) getApplication(), handler), saved.result.next_time * 1000L);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
