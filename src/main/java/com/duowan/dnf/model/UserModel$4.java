package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Relays the outcome of an OkHttp call to a VerifyRnumResponsListner.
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

    /**
     * OkHttp calls exactly one of onFailure or onResponse per call, on a background thread, not
     * the main thread.
     */
    @Override
    public native void onFailure(Call call, IOException iOException);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
