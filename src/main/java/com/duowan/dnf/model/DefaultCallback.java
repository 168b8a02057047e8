package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls exactly one of the two methods below for each enqueued call, on a background
 * thread. Only the owning model is held.
 */
class DefaultCallback implements Callback {
    static {
        fixHelper.fixfunc(new int[]{15092, 15093, 15094});
    }

    RichMediaModel owner;
    DefaultCallback(RichMediaModel model) {
        this.owner = model;
    }

    @Override
    public native void onFailure(Call call, IOException e);
    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
