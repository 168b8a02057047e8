package com.duowan.dnf.model;

import android.util.Log;

import com.duowan.dnf.MyApplication;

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
     * Tells the listener of the failure: a status that is not 200, with msg saying why.
     */
    @Override
    public void onFailure(Call call, final IOException e) {
        Log.d("AppModel", "DANGEROUS onFailure IOException : " + e.toString());
        AppModel.AppbaseResponser failure = appModel.new AppbaseResponser();
        failure.msg = e.toString();
        AppModel.getAppbaseResponsListner(appModel).onResponse(failure);
    }

    /**
     * Runs on an OkHttp worker thread, not the main thread. The body is parsed whatever the HTTP
     * status, and it can be read only once; a body with no answer in it is told as a failure.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {

        AppModel.AppbaseResponser appbaseResponser =
                BaseModel.answer(response, AppModel.AppbaseResponser.class);
        if (appbaseResponser == null) {
            onFailure(call, new IOException("no answer in " + response));
            return;
        }

        AppModel.getAppbaseResponsListner(appModel).onResponse(appbaseResponser);
    }
}
