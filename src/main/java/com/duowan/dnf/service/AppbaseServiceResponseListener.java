package com.duowan.dnf.service;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;
import com.google.gson.Gson;

/**
 * Saves a good appbase answer where GeziCommonTool's getters read it, tells the screens with
 * "net_change" and asks again after the answer's next_time. Runs on an OkHttp thread.
 */
class AppbaseServiceResponseListener implements AppModel.AppbaseResponsListner {
    AppbaseServiceRunnable runnable;

    static {
        fixHelper.fixfunc(new int[]{8407, 8408});
    }

    AppbaseServiceResponseListener(AppbaseServiceRunnable runnable){
        this.runnable=runnable;
    }

    @Override
    public void onResponse(AppModel.AppbaseResponser responser) {
        if (responser.status != 200) {
            return;
        }
        runnable.myApplication.getSharedPreferences("geziyizc", Context.MODE_PRIVATE).edit()
                .putString("app_base_info", new Gson().toJson(responser)).commit();
        runnable.myApplication.sendBroadcast(new Intent("net_change"));
        if (responser.result.next_time > 0) {
            runnable.handler.postDelayed(runnable, responser.result.next_time * 1000L);
        }
    }
}
