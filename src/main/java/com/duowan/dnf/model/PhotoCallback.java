/*
 * Parses the photo reply for one rmid into RichMediaPhotoResponser with a plain Gson and gives it
 * to the listener from the constructor; an IOException from the call is only logged.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PhotoCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{14837, 14838, 14839});
    }

    RichMediaModel owner;
    RichMediaModel.RichMediaPhotoResponsListner listner;

    PhotoCallback(RichMediaModel model, RichMediaModel.RichMediaPhotoResponsListner listner) {
        this.owner = model;
        this.listner = listner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    /**
     * A reply with an error HTTP status also lands here and is parsed like a normal one.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        listner.onResponse(new Gson().fromJson(response.body().string(), RichMediaModel.RichMediaPhotoResponser.class));
    }
}
