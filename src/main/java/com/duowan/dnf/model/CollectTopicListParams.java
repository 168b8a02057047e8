/*
 * Request map for the first page of collected topics. init() adds no entry, so the map goes out
 * empty.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class CollectTopicListParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{3337, 1});
	}
	public CollectTopicListParams(TopicModel model) {
		this.topicModel = model;
		init();
	}
	TopicModel topicModel;
	void init(){
	}
}
