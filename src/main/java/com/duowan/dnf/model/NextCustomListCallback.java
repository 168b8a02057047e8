/*
 * Delivers the reply to a next-page custom list request to the listener it was built with, parsed
 * by Gson into RichMediaCustomListResponser, the same type the first-page callback uses; on
 * failure it only logs.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NextCustomListCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{1593, 1594, 1595});
    }

    RichMediaModel owner;
    RichMediaModel.NextRichMediaCustomListResponsListner listner;

    NextCustomListCallback(RichMediaModel model, RichMediaModel.NextRichMediaCustomListResponsListner listner) {
        this.owner = model;
        this.listner = listner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    /**
     * If the body is not valid JSON for that type, Gson throws here and the listener is not
     * called.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        listner.onResponse(new Gson().fromJson(response.body().string(), RichMediaModel.RichMediaCustomListResponser.class));
    }
}
