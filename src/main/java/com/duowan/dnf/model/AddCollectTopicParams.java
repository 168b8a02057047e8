/*
 * Builds the add-to-collection request map with one entry, "topic_id", holding the given id. A
 * null id is stored as a null value.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class AddCollectTopicParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{340, 1});
	}
	TopicModel topicModel;
	public AddCollectTopicParams(TopicModel model, String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;

	void init(){
		this.put("topic_id",rmid);
	}
}
