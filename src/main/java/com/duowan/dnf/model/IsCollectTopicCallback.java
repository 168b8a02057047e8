package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for the collect-status check. Its listener gets the base Responser type.
 */
class IsCollectTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{308, 309, 310});
	}

	TopicModel.IsOnCollctTopicResponsListner listner ;
    TopicModel topicModel;
	IsCollectTopicCallback(TopicModel model , TopicModel.IsOnCollctTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * Network-level failures only. HTTP error codes reach onResponse on the same background
     * thread.
     */
    @Override
    public native void onFailure(Call arg0, IOException arg1) ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
