package com.duowan.dnf.model;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the parsed status and msg to the listener, whatever the HTTP status.
 */
class CollectModelIsOnCallback implements Callback {
    CollectModel collectModel;
    CollectModel.IsOnCollectResponsListner listner;

    CollectModelIsOnCallback(CollectModel collectModel,
                             CollectModel.IsOnCollectResponsListner listner) {
        this.collectModel = collectModel;
        this.listner = listner;
    }

    /**
     * Only logs. The listener is not told of the failure.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    /**
     * Runs on an OkHttp worker thread. The body can be read only once, and an empty body gives a
     * null result.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.v("mlzBase", "onReponseCollectIsOn : " + response.toString());
        BaseModel.Responser responser =
                new Gson().fromJson(
                        response.body().string(), BaseModel.Responser.class
                );
        listner.onResponse(responser);
    }
}
