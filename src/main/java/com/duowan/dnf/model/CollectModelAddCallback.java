package com.duowan.dnf.model;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the parsed status and msg to the listener, whatever the HTTP status.
 */
class CollectModelAddCallback implements Callback {
    CollectModel collectModel;
    CollectModel.AddCollectResponsListner listner;

    CollectModelAddCallback(CollectModel collectModel,
                            CollectModel.AddCollectResponsListner listner) {
        this.collectModel = collectModel;
        this.listner = listner;
    }

    /**
     * Tells the listener of the failure: a status that is not 200, with msg saying why.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
        BaseModel.Responser failure = collectModel.new Responser();
        failure.msg = e.toString();
        listner.onResponse(failure);
    }

    /**
     * Runs on an OkHttp worker thread. The body can be read only once; a body with no answer in it
     * is told as a failure.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.v("mlzBase", "onReponseCollectAdd : " + response.toString());
        BaseModel.Responser responser = BaseModel.answer(response, BaseModel.Responser.class);
        if (responser == null) {
            onFailure(call, new IOException("no answer in " + response));
            return;
        }

        listner.onResponse(responser);
    }
}
