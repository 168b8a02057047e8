/*
 * Handles the reply to a rich media action request by writing it to the verbose log under the
 * mlzBase tag; no listener is told of either success or failure.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ActionCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{1969, 1970, 1971});
    }

    RichMediaModel owner;

    ActionCallback(RichMediaModel model) {
        this.owner = model;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    /**
     * string() reads the whole body and closes it, so the body can be read only once.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.v("mlzBase", "onResponse : " + response.body().string());
    }
}
