package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds the detail listener for one OkHttp call.
 */
class TopicDetailCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{12251, 12252, 12253});
	}
	TopicModel.TopicDetailResponsListner listner ;
    TopicModel topicModel;

	TopicDetailCallback(TopicModel model , TopicModel.TopicDetailResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public native void onFailure(Call arg0, final IOException arg1) ;
    /**
     * Called on an OkHttp background thread. The response body has to be closed once read.
     */
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
