/*
 * Turns the reply for the first page of collected topics into a TopicModel.TopicListResponser and
 * passes it to the listener.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CollectTopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{3120, 3121, 3122});
	}
	TopicModel.CollectTopicListResponsListner listner ;
    TopicModel topicModel;

	CollectTopicListCallback(TopicModel model , TopicModel.CollectTopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // The listener is skipped on failure, and only a verbose log line under tag "mlzBase"
        // records it.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Uses the same list shape as every other topic list reply, so one listener-side parser
        // fits all of them.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicListResponser.class));
    }

}
