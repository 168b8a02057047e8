/*
 * Passes the raw reply text of a topic image upload to the listener; parsing is left to the
 * caller.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadTopicImageCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{4516, 4517, 4518});
	}
	UploadModel.UploadTopicImageResponsListner listner ;
    UploadModel uploadModel;

	UploadTopicImageCallback(UploadModel model , UploadModel.UploadTopicImageResponsListner listner){
		this.uploadModel = model;
		this.listner = listner;
	}
    @Override
    public void onFailure(Call call, IOException e) {
        // No listener call on failure, so a pending upload shows nothing unless the caller times
        // out itself.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the body once as a string on an OkHttp worker thread; any status, error replies
        // included, is passed on unchanged.
        listner.onResponse(response.body().string());
    }


}
