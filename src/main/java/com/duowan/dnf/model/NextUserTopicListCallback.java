package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Later pages of a user's topics, in the same TopicListResponser shape as the first page.
 */
class NextUserTopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{3291, 3292, 3293});
	}
	TopicModel.NextUserTopicListResponsListner listner ;
    TopicModel topicModel;
	NextUserTopicListCallback(TopicModel model , TopicModel.NextUserTopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * Runs on an OkHttp background thread. HTTP error statuses arrive in onResponse, not here.
     */
    @Override
    public native void onFailure(Call arg0, IOException arg1) ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
