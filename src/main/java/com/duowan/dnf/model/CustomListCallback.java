package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls exactly one of the two methods below for each enqueued call, on a background thread
 * rather than the main thread.
 */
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
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
