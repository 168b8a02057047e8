/*
 * Handles the myCommentList reply. The body is parsed by Gson into a
 * CommentModel.CommentListResponser and passed to the listener; a transport failure only writes a
 * verbose log line under mlzBase, and the listener is not called.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CommentModel$18 implements Callback {
    final  CommentModel this$0;
    final CommentModel.MyCommentListResponsListner val$listner;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{4505, 4506, 4507});
    }

    CommentModel$18(CommentModel commentModel, CommentModel.MyCommentListResponsListner listner)
    {
        this.this$0 = commentModel;
        this.val$listner = listner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once here; string() closes it after reading.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), CommentModel.CommentListResponser.class));
    }
}
