/*
 * Callback for the reportComment request. Both the reply body and any transport failure are only
 * logged at verbose level under mlzBase, so the caller never learns the outcome.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CommentModel$8 implements Callback {
    final  CommentModel this$0;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{9227, 9228, 9229});
    }

    CommentModel$8(CommentModel commentModel)
    {
        this.this$0 = commentModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the body.
        Log.v("mlzBase", "onResponse : " + response.body().string());
    }
}
