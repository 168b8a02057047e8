/*
 * Parses the reply for the first page of one user's topics into a TopicListResponser and gives it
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

class UserTopicListCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{3258, 3259, 3260});
	}
	TopicModel.UserTopicListResponsListner listner ;
    TopicModel topicModel;
	UserTopicListCallback(TopicModel model , TopicModel.UserTopicListResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Only logs; the listener is never invoked when the request fails.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once and parsed whatever the status. Malformed JSON throws out of this
        // method instead of reaching the listener.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicListResponser.class));
    }

}
