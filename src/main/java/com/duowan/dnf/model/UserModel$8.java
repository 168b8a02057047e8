/*
 * Callback for userUpdateHead. It parses the reply into the same UserUpdateInfoResponser type that
 * userUpdateInfo uses and gives it to the listener. A failed call is logged under "mlzBase" and
 * produces no listener call.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserModel$8 implements Callback {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ UserModel.UserUpdateInfoResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{5088, 5089, 5090});
    }

    UserModel$8(UserModel userModel, UserModel.UserUpdateInfoResponsListner userUpdateInfoResponsListner) {
        this.this$0 = userModel;
        this.val$listner = userUpdateInfoResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs for every received response regardless of status, reading and parsing the whole
        // body in one go.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), UserModel.UserUpdateInfoResponser.class));
    }
}
