package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Delete callback. Its listener receives a plain Responser with no result field.
 */
class DeleteTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{638, 639, 640});
	}
    TopicModel topicModel;
	TopicModel.DelTopicResponsListner listner;

	DeleteTopicCallback(TopicModel model , TopicModel.DelTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * OkHttp runs this on a background thread for connection failures or cancellation.
     */
    @Override
    public native void onFailure(Call arg0, final IOException arg1) ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;
}
