package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for the next topic page, keeping the listener and model passed in.
 */
class NextTopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{12606, 12607, 12608});
	}
	TopicModel.NextTopicListResponsListner listner ;
    TopicModel topicModel;

	NextTopicListCallback(TopicModel model , TopicModel.NextTopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * Only transport failures land here. OkHttp delivers HTTP error statuses to onResponse.
     */
    @Override
    public native void onFailure(Call arg0, final IOException arg1) ;
    
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
