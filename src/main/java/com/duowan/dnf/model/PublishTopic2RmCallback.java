/*
 * Hands the reply to a publish request to the listener as a TopicModel.PublishTopic2RmResponser,
 * whose extra data field Gson fills from the body.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PublishTopic2RmCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{12300, 12301, 12302});
	}
	TopicModel.PublishTopic2RmResponsListner listner ;
    TopicModel topicModel;

	PublishTopic2RmCallback(TopicModel model , TopicModel.PublishTopic2RmResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // The listener is not told about a failed publish; only the log records it.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the body once as text and parses it without checking the status. Malformed JSON
        // throws here instead of reaching the listener.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.PublishTopic2RmResponser.class));
    }

}
