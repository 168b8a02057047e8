/*
 * Parameter map for a topic image upload. init() adds nothing, so it serializes as an empty JSON
 * map.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UploadTopicImageParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{4435, 1});
	}
	public UploadTopicImageParams(UploadModel model) {
		this.uploadModel = model;
		init();
	}
	UploadModel uploadModel;
	
	void init(){
	}
}
