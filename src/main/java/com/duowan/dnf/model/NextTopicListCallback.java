/*
 * Converts the reply for a later page of the tagged topic list into a TopicListResponser for the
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
    @Override
    public void onFailure(Call call, IOException e) {
        // Only logs. The listener hears nothing on failure, so any paging state the caller keeps
        // is not reset here.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Body text is read once. Any status, error or not, goes through Gson the same way.
        listner.onResponse(new Gson().fromJson(response.body().string(), TopicModel.TopicListResponser.class));
    }

}
