package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for adding a collect. It keeps the model and listener for the life of the call.
 */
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
    /**
     * Invoked by OkHttp on its worker thread, never on the Android main thread.
     */
    @Override
    public void onFailure(Call arg0, final IOException arg1) {
        Log.v("mlzBase", "onFailure : " + arg1.toString());
    }
    @Override
    public void onResponse(Call arg0, final Response arg1) throws IOException {
        listner.onResponse(new Gson().fromJson(arg1.body().string(), BaseModel.Responser.class));
    }

}
