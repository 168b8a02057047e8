/*
 * Uploads an image file as a multipart form and hands the raw reply text to a listener. Each
 * upload sets the API name, stores a request built from imageBody() through setRequestUpload, then
 * enqueues the inherited request field on okHttpClient. The enqueue has to come last, because it
 * reads whatever request the latest setRequestUpload stored. One model shared by two overlapping
 * uploads therefore shares that field.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel extends BaseModel {

	public UploadModel(Context context) {
		super(context);
	}
	

	static {
		fixHelper.fixfunc(new int[]{630, 631, 632});
	}

	public void uploadHeadImage(File image,UploadHeadImageResponsListner listner) {
		setApi("uploadHeadImage");
		setRequestUpload(imageBody(new UploadHeadImageParams(this), image));
		// enqueue returns at once, and the callback runs later on an OkHttp worker thread rather
		// than the Android main thread.
		okHttpClient.newCall(request).enqueue(new UploadHeadImageCallback(this, listner));
	}
	public interface UploadHeadImageResponsListner{
		public void onResponse(String jsonString);
	}
	
	public void uploadTopicImage(File image,UploadTopicImageResponsListner listner) {
		setApi("uploadTopicImage");
		setRequestUpload(imageBody(new UploadTopicImageParams(this), image));
		// The same three steps as uploadHeadImage, differing only in API name, params type and
		// callback type.
		okHttpClient.newCall(request).enqueue(new UploadTopicImageCallback(this, listner));
	}

	/**
	 * A form with the params as JSON and the image as its file part "file".
	 */
	private MultipartBody imageBody(Object params, File image) {
		// RequestBody reads the file only when the request is written, so a file missing by then
		// fails the call through onFailure.
		return new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("params", new Gson().toJson(params))
				.addFormDataPart("file", image.getName(), RequestBody.create(MediaType.parse("image/*"), image))
				.build();
	}
	public interface UploadTopicImageResponsListner{
		public void onResponse(String jsonString);
	}
	
}
