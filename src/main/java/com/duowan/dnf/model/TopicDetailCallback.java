/*
 * Parses the reply to a topic detail request into a TopicModel.TopicDetailResponser and hands it
 * to the listener.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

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
    public void onFailure(Call call, IOException e) {
        // No listener call on failure, so a detail screen waiting for this reply gets nothing and
        // must time out on its own.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the whole body as one string, then Gson fills result, including its author and
        // rich media content.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicDetailResponser.class));
    }

}
