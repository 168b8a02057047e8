/*
 * Callback for the userUpdateInfo request. It parses the reply body as JSON into a
 * UserUpdateInfoResponser, using the Gson instance that userUpdateInfo created, and hands the
 * result to the caller's listener. On a network failure it only logs the exception, so the
 * listener is not called.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserModel$10 implements Callback {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ Gson val$gson;
    final /* synthetic */ UserModel.UserUpdateInfoResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{8006, 8007, 8008});
    }

    UserModel$10(UserModel userModel, Gson gson, UserModel.UserUpdateInfoResponsListner userUpdateInfoResponsListner) {
        this.this$0 = userModel;
        this.val$gson = gson;
        this.val$listner = userUpdateInfoResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls this for any reply it receives, error status codes included, so the
        // listener gets whatever JSON the server returned.
        val$listner.onResponse(val$gson.fromJson(response.body().string(), UserModel.UserUpdateInfoResponser.class));
    }
}
