/*
 * Request map for asking whether a topic is collected: a single "topic_id" entry, copied from rmid
 * after the constructor sets it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class IsCollectTopicParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{643, 1});
	}
	TopicModel topicModel;
	public IsCollectTopicParams(TopicModel model, String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;

	void init(){
		this.put("topic_id",rmid);
	}
}
