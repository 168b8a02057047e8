package com.duowan.dnf.model;

import android.util.Log;

import com.duowan.dnf.MyApplication;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the parsed AppbaseResponser to the listener that AppModel holds at response time.
 */
class AppModelCallback implements Callback {
    MyApplication myApplication;
    AppModel appModel;

    AppModelCallback(AppModel appModel, MyApplication myApplication) {
        this.appModel = appModel;
        this.myApplication = myApplication;
    }

    /**
     * Only logs. The listener is never called when the request fails.
     */
    @Override
    public void onFailure(Call call, final IOException e) {
        Log.d("AppModel", "DANGEROUS onFailure IOException : " + e.toString());
    }

    /**
     * Runs on an OkHttp worker thread, not the main thread. The body is parsed whatever the HTTP
     * status, and it can be read only once.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {

        AppModel.AppbaseResponser appbaseResponser = new Gson().fromJson(
                response.body().string(), AppModel.AppbaseResponser.class
        );

        AppModel.getAppbaseResponsListner(appModel).onResponse(appbaseResponser);
    }
}
