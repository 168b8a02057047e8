package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds the CommentToRmidResponsListner to report to. okhttp invokes exactly one of onFailure or
 * onResponse for each call using this callback.
 */
class CommentModel$12 implements Callback {
    final  CommentModel this$0;
    final CommentModel.CommentToRmidResponsListner val$listner;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{4139, 4140, 4141});
    }

    CommentModel$12(CommentModel commentModel, CommentModel.CommentToRmidResponsListner listner)
    {
        this.this$0 = commentModel;
        this.val$listner = listner;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
