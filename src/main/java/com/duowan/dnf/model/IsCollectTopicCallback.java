/*
 * Delivers the answer to an is-collected query to its listener, parsed by Gson into the plain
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

class IsCollectTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{308, 309, 310});
	}

	TopicModel.IsOnCollctTopicResponsListner listner ;
    TopicModel topicModel;
	IsCollectTopicCallback(TopicModel model , TopicModel.IsOnCollctTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Nothing reaches the listener on failure; the IOException ends in a verbose log line
        // under "mlzBase".
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the body once as text and parses it regardless of HTTP status; invalid JSON throws
        // out of this method.
        listner.onResponse(new Gson().fromJson(response.body().string(), BaseModel.Responser.class));
    }

}
