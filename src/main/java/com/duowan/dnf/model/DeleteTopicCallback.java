/*
 * Passes the reply to a delete-topic request to its listener as a BaseModel.Responser parsed by
 * Gson.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DeleteTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{638, 639, 640});
	}
    TopicModel topicModel;
	TopicModel.DelTopicResponsListner listner;

	DeleteTopicCallback(TopicModel model , TopicModel.DelTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Failure is only logged, so the caller gets no call at all and cannot tell this apart
        // from a pending request.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Body text is consumed here and cannot be read again. The status code is not looked at
        // before parsing.
        listner.onResponse(new Gson().fromJson(response.body().string(), BaseModel.Responser.class));
    }
}
