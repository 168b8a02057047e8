package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls both methods on its background thread, not the Android main thread.
 */
class SendSmsCallback implements Callback {
        GeziModel geziModel;
        GeziModel.SendSmsResponsListner listner;

        static {
            fixHelper.fixfunc(new int[]{5612, 5613, 5614});
        }

        SendSmsCallback(GeziModel geziModel, GeziModel.SendSmsResponsListner listner) {
            this.geziModel = geziModel;
            this.listner = listner;
        }
        @Override
        public native void onFailure(final Call call, IOException e);

        /**
         * The receiver must close the response body.
         */
        @Override
        public native void onResponse(Call call, final Response response) throws IOException;
}
