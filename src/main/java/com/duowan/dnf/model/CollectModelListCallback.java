package com.duowan.dnf.model;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the parsed CollectListResponser to the listener, whatever the HTTP status.
 */
class CollectModelListCallback implements Callback {
    CollectModel collectModel;
    CollectModel.CollectListResponsListner listner;

    CollectModelListCallback(CollectModel collectModel,
                             CollectModel.CollectListResponsListner listner) {
        this.collectModel = collectModel;
        this.listner = listner;
    }

    /**
     * Tells the listener of the failure: a status that is not 200, with msg saying why, and no
     * collects.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
        CollectModel.CollectListResponser failure = collectModel.new CollectListResponser();
        failure.msg = e.toString();
        failure.result = new ArrayList<CollectModel.CollectListResponser.Collect>();
        listner.onResponse(failure);
    }

    /**
     * Runs on an OkHttp worker thread. The body can be read only once; a body with no answer in it
     * is told as a failure.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {

        Log.v("mlzBase", "onReponseCollectList : " + response.toString());
        CollectModel.CollectListResponser collectListResponser =
                BaseModel.answer(response, CollectModel.CollectListResponser.class);
        if (collectListResponser == null) {
            onFailure(call, new IOException("no answer in " + response));
            return;
        }

        listner.onResponse(collectListResponser);
    }
}
