/*
 * Passes the reply to a report-topic request to its listener, parsed by Gson into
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

class ReportTopicCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{269, 270, 271});
	}
	TopicModel.ReportTopicResponsListner listner ;
    TopicModel topicModel;

	ReportTopicCallback(TopicModel model , TopicModel.ReportTopicResponsListner listner){
		this.topicModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // Failure only logs, so a report that never reached the server produces no listener call
        // and no visible error.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Body text is consumed once here. The HTTP status is not checked before Gson parses it.
        listner.onResponse(new Gson().fromJson(response.body().string(), BaseModel.Responser.class));
    }

}
