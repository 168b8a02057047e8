/*
 * Hands the reply to an add-to-collection request to the listener given at construction, after
 * Gson parses it into the shared BaseModel.Responser shape.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AddCollectTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{348, 349, 350});
	}
	TopicModel.AddCollctTopicResponsListner listner ;
    TopicModel topicModel;

	AddCollectTopicCallback(TopicModel model , TopicModel.AddCollctTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Only logs; the listener is never called when the request fails, so a caller waiting on
        // it gets no answer.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the whole body once as text. Any HTTP status, including an error status, is parsed
        // the same way.
        listner.onResponse(new Gson().fromJson(response.body().string(), BaseModel.Responser.class));
    }

}
