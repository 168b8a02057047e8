package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback holding the topic-list listener and its model.
 */
class TopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{12561, 12562, 12563});
	}
	TopicModel.TopicListResponsListner listner ;
    TopicModel topicModel;

	TopicListCallback(TopicModel model , TopicModel.TopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * Runs on an OkHttp background thread. HTTP error statuses arrive in onResponse, not here.
     */
    @Override
    public native void onFailure(Call arg0, final IOException arg1) ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
