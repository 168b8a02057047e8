/*
 * Parameter map for a head image upload. init() adds nothing, so it serializes as an empty JSON
 * map.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UploadHeadImageParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{4407, 1});
	}
	public UploadHeadImageParams(UploadModel model) {
		this.uploadModel = model;
		init();
	}
	UploadModel uploadModel;
	void init(){
	}
}
