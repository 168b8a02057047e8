/*
 * Hands the reply to a cancel-collection request to its listener, parsed by Gson into
 * BaseModel.Responser.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CancelCollectTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{223, 224, 225});
	}

	TopicModel.CancelCollctTopicResponsListner listner ;
    TopicModel topicModel;

	CancelCollectTopicCallback(TopicModel model , TopicModel.CancelCollctTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures are only logged, so the listener stays silent and callers must not rely
        // on always getting a reply.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once as text. Malformed JSON makes Gson throw here, and the listener is
        // then not called.
        listner.onResponse(new Gson().fromJson(response.body().string(), BaseModel.Responser.class));
    }

}
