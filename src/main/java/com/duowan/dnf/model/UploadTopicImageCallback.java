package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Topic-image upload callback. It keeps the model and the String listener.
 */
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
    /**
     * Runs on an OkHttp thread, not the main thread. Only connection-level failures reach here.
     */
    @Override
    public native void onFailure(Call arg0, final IOException arg1); ;
    @Override
    public native void onResponse(Call arg0, final Response arg1) throws IOException ;


}
