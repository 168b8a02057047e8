/*
 * Request map for a later page of collected topics. It has one "page" entry in decimal text; page
 * 3 becomes "3".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class NextCollectTopicListParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{3143, 1});
	}
	public NextCollectTopicListParams(TopicModel model,int page) {
		this.page = page;
		this.topicModel = model;
		init();
	}
	TopicModel topicModel;
	public int page;
	void init(){
		this.put("page",String.valueOf(page));
	}
}
