/*
 * Passes the raw reply text of a head image upload to the listener, without parsing it.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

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
    @Override
    public void onFailure(Call call, IOException e) {
        // On failure the listener gets nothing; only a verbose log line under "mlzBase" remains.
        Log.v("mlzBase", "onFailure : " + e.toString());
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on an OkHttp worker thread, so a listener that touches views must switch to the
        // main thread itself.
        listner.onResponse(response.body().string());
    }

}
