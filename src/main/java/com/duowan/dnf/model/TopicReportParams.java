/*
 * Request map for reporting a topic: a single "topic_id" entry copied from rmid by init() after
 * the constructor sets it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class TopicReportParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{249, 1});
	}
	TopicModel topicModel;
	public TopicReportParams(TopicModel model, String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;
	void init(){
		this.put("topic_id",rmid);
	}
}
