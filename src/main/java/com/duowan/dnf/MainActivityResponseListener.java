package com.duowan.dnf;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.service.AppbaseService;
import com.google.gson.Gson;

class MainActivityResponseListener implements AppModel.AppbaseResponsListner {
    /**
     * Strong reference, so a response arriving late can still reach a destroyed activity.
     */
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5010, 5011});
    }

    MainActivityResponseListener(MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The first appbase answer of this start: saved where GeziCommonTool's getters read it, told
     * with "net_change"; AppbaseService then asks again after each next_time. Runs on an OkHttp
     * thread.
     */
    @Override
    public void onResponse(AppModel.AppbaseResponser responser) {
        if (responser.status != 200) {
            return;
        }
        activity.getSharedPreferences("geziyizc", Context.MODE_PRIVATE).edit()
                .putString("app_base_info", new Gson().toJson(responser)).commit();
        activity.sendBroadcast(new Intent("net_change"));
        if (responser.result.next_time > 0) {
            activity.startService(new Intent(activity, AppbaseService.class));
        }
    }
}
