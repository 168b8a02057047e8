/*
 * Callback for the userVerify request. It turns the reply body into a VerifyResponser with a new
 * Gson and passes it to the caller's VerifyResponsListner. A failed call is only logged under the
 * "mlzBase" tag and never reaches the listener.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserModel$2 implements Callback {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ UserModel.VerifyResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{4827, 4828, 4829});
    }

    UserModel$2(UserModel userModel, UserModel.VerifyResponsListner verifyResponsListner) {
        this.this$0 = userModel;
        this.val$listner = verifyResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body string is read once and parsed in one step, whatever the HTTP status of the
        // reply.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), UserModel.VerifyResponser.class));
    }
}
