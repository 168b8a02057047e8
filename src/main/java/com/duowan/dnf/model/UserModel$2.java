package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Relays the outcome of an OkHttp call to a VerifyResponsListner.
 */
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

    /**
     * OkHttp calls exactly one of onFailure or onResponse for each call. It calls onFailure when
     * no response was received.
     */
    @Override
    public native void onFailure(Call call, IOException iOException);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
