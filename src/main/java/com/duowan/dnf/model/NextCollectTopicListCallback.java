/*
 * Parses the reply for a later page of collected topics into TopicModel.TopicListResponser and
 * hands it to the listener.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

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
    @Override
    public void onFailure(Call call, IOException e) {
        // On network failure the listener is never called; the error goes only to the verbose log
        // under tag "mlzBase".
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body becomes one string before Gson reads it, so a large page is held in
        // memory in full.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicListResponser.class));
    }

}
