package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Bind SMS replies use the same listener type as login SMS replies. OkHttp calls both methods off
 * the main thread.
 */
class BindSmsCallback implements Callback {
        GeziModel geziModel;
        GeziModel.SendSmsResponsListner listner;

        static {
            fixHelper.fixfunc(new int[]{2014, 2015, 2016});
        }

        BindSmsCallback(GeziModel geziModel, GeziModel.SendSmsResponsListner listner) {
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
