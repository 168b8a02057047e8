/*
 * Parses a rich media list reply with a plain Gson and passes it to the listener held on the
 * owning RichMediaModel; a failed call is only logged.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DefaultCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{15092, 15093, 15094});
    }

    RichMediaModel owner;
    DefaultCallback(RichMediaModel model) {
        this.owner = model;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    /**
     * The listener is looked up when the reply arrives, not when the request was made, so it is
     * whatever richMediaListResponsListner holds at that moment.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        owner.richMediaListResponsListner.onResponse(new Gson().fromJson(response.body().string(), RichMediaModel.RichMediaListResponser.class));
    }
}
