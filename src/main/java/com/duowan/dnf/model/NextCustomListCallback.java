package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls exactly one of onFailure or onResponse for each enqueued call, on a background
 * thread. The next-page listener is reached from there.
 */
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
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
