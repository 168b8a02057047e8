package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Later pages of collected topics. The response shape matches the first page.
 */
class NextCollectTopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{3150, 3151, 3152});
	}
	TopicModel.NextCollectTopicListResponsListner listner ;
    TopicModel topicModel;
	NextCollectTopicListCallback(TopicModel model , TopicModel.NextCollectTopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    /**
     * Network failure path, run on an OkHttp background thread rather than the main thread.
     */
    @Override
    public native void onFailure(Call arg0, IOException arg1) ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;

}
