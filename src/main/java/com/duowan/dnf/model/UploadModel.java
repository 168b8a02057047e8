package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;

/**
 * Image uploads. Listeners get the raw JSON string, not a parsed Responser as in TopicModel.
 */
public class UploadModel extends BaseModel {

	public UploadModel(Context context) {
		super(context);
	}
	

	static {
		// Runs once when the class loads, before any instance exists.
		fixHelper.fixfunc(new int[]{630, 631, 632});
	}

	public native void uploadHeadImage(File image,UploadHeadImageResponsListner listner);
	public interface UploadHeadImageResponsListner{
		public void onResponse(String jsonString);
	}
	
	public native void uploadTopicImage(File image,UploadTopicImageResponsListner listner);
	public interface UploadTopicImageResponsListner{
		public void onResponse(String jsonString);
	}
	
}
