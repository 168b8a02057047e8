/*
 * Handles the themeList reply. Gson parses the body into a Common2Model.ThemeListResponser for the
 * listener, and a transport failure is only logged, so the listener is not called.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class Common2Model$2 implements Callback {
    final  Common2Model this$0;
    final Common2Model.ThemeListResponsListner val$listner;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{12974, 12975, 12976});
    }

    Common2Model$2(Common2Model common2Model, Common2Model.ThemeListResponsListner listner)
    {
        this.this$0 = common2Model;
        this.val$listner = listner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body; an empty body yields a null parse result that still reaches
        // the listener.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), Common2Model.ThemeListResponser.class));
    }
}
