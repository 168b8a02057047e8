package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for userRegName. The reply JSON is decoded into a UserRegInfoResponser, whose result
 * carries name, head and sex, and is handed to the listener. Transport failures go only to the
 * log, so the listener is called just for replies the server actually sent.
 */
class UserModel$6 implements Callback {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ UserModel.UserRegInfoResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{4906, 4907, 4908});
    }

    UserModel$6(UserModel userModel, UserModel.UserRegInfoResponsListner userRegInfoResponsListner) {
        this.this$0 = userModel;
        this.val$listner = userRegInfoResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A new Gson is created for each reply; the whole body is consumed here.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), UserModel.UserRegInfoResponser.class));
    }
}
