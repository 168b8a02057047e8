package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls exactly one of onFailure or onResponse for each enqueued call, on a background
 * thread. The photo listener is reached from there.
 */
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
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
