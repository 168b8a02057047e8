package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for userVerifyRnum. Each reply body is read as text, parsed by a fresh Gson into a
 * VerifyRnumResponser and passed to the listener. IOException failures are logged and not
 * forwarded, so the caller hears nothing in that case.
 */
class UserModel$4 implements Callback {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ UserModel.VerifyRnumResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{4990, 4991, 4992});
    }

    UserModel$4(UserModel userModel, UserModel.VerifyRnumResponsListner verifyRnumResponsListner) {
        this.this$0 = userModel;
        this.val$listner = verifyRnumResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Parsing happens here for any received response, so non-success status codes still reach
        // the listener as parsed objects.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), UserModel.VerifyRnumResponser.class));
    }
}
