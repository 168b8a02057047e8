/*
 * Converts the reply for the first page of the tagged topic list into a TopicListResponser for the
 * listener.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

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
    @Override
    public void onFailure(Call call, IOException e) {
        // Logs and returns. The listener is never invoked when the request fails.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once and parsed whatever the status, so an error reply arrives as a
        // TopicListResponser with whatever fields matched.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicListResponser.class));
    }

}
