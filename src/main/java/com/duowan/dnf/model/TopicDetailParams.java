/*
 * Request map for one topic's detail. Unlike the other single-topic maps, the id goes under the
 * key "rmid", not "topic_id".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class TopicDetailParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{12294, 1});
	}
	TopicModel topicModel;
	public TopicDetailParams(TopicModel model,String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;
	void init(){
		this.put("rmid",rmid);
	}
}
