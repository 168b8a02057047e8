/*
 * Turns the reply to a first-page custom list request into a RichMediaCustomListResponser with a
 * plain Gson and hands it to the listener given at construction; a network failure is only logged,
 * so the listener is not called then.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CustomListCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{1539, 1540, 1541});
    }

    RichMediaModel owner;
    RichMediaModel.RichMediaCustomListResponsListner listner;

    CustomListCallback(RichMediaModel model, RichMediaModel.RichMediaCustomListResponsListner listner) {
        this.owner = model;
        this.listner = listner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    /**
     * A reply with an error HTTP status still arrives here and is parsed like any other.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        listner.onResponse(new Gson().fromJson(response.body().string(), RichMediaModel.RichMediaCustomListResponser.class));
    }
}
