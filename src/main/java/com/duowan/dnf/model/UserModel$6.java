package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Relays the outcome of an OkHttp call to a UserRegInfoResponsListner.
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

    /**
     * OkHttp calls exactly one of onFailure or onResponse per call, on a background thread, not
     * the main thread.
     */
    @Override
    public native void onFailure(Call call, IOException iOException);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
