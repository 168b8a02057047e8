/*
 * Parses a rich media detail reply with a Gson built for each reply, using
 * RichMediaGsonDeserializer for Double values and RichMediaGsonExclusion, then passes the result
 * to the detail listener held on the owner; failures are only logged.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RichMediaGsonCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{14889, 14890, 14891});
    }

    RichMediaModel owner;

    RichMediaGsonCallback(RichMediaModel model) {
        this.owner = model;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new RichMediaGsonDeserializer(this))
                .setExclusionStrategies(new RichMediaGsonExclusion(this))
                .create();
        // The listener is read from the owner when the reply arrives, so it is whatever
        // richMediaDetailResponsListner holds at that moment.
        owner.richMediaDetailResponsListner.onResponse(
                gson.fromJson(response.body().string(), RichMediaModel.RichMediaDetailReponser.class));
    }
}
