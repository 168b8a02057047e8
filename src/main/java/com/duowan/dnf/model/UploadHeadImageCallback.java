package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Head-image upload callback. Its listener takes a String.
 */
class UploadHeadImageCallback implements Callback{
	static {
		fixHelper.fixfunc(new int[]{4449, 4450, 4451});
	}
	UploadModel.UploadHeadImageResponsListner listner ;
    UploadModel uploadModel;

	UploadHeadImageCallback(UploadModel model , UploadModel.UploadHeadImageResponsListner listner){
		this.uploadModel = model;
		this.listner = listner;
	}
    /**
     * Called on an OkHttp background thread. HTTP error statuses go to onResponse.
     */
    @Override
    public void onFailure(Call arg0, final IOException arg1) {
        Log.v("mlzBase", "onFailure : " + arg1.toString());
    }
    @Override
    public void onResponse(Call arg0, final Response arg1) throws IOException {
        listner.onResponse(arg1.body().string());
    }

}
