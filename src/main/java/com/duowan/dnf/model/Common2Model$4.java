package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds the NextThemeListResponsListner to report to. okhttp invokes exactly one of onFailure or
 * onResponse for each call using this callback.
 */
class Common2Model$4 implements Callback {
    final  Common2Model this$0;
    final Common2Model.NextThemeListResponsListner val$listner;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{12788, 12789, 12790});
    }

    Common2Model$4(Common2Model common2Model, Common2Model.NextThemeListResponsListner listner)
    {
        this.this$0 = common2Model;
        this.val$listner = listner;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
