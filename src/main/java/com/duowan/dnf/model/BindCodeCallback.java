/*
 * Turns the reply to the verifyBindCode request into a GeziModel.VerifyCodeResponser and hands it
 * to the listener given to verifyBindCode. A transport failure is only logged, so the listener
 * then hears nothing.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BindCodeCallback implements Callback {
        GeziModel geziModel;
        GeziModel.VerifyLoginCodeResponsListner listner;

        static {
            fixHelper.fixfunc(new int[]{1957, 1958, 1959});
        }

        BindCodeCallback(GeziModel geziModel, GeziModel.VerifyLoginCodeResponsListner listner) {
            this.geziModel = geziModel;
            this.listner = listner;
        }

        @Override
        public void onFailure(final Call call, IOException e) {
            Log.v("mlzBase", "onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // The whole body is read as one string, which OkHttp allows only once per body, and
            // Gson then fills the reply's fields by name.
            listner.onResponse(new Gson().fromJson(response.body().string(), GeziModel.VerifyCodeResponser.class));
        }
}
