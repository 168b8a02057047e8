/*
 * Request map for deleting a topic: one "topic_id" entry set from rmid by init() once the
 * constructor has stored it.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class DeleteTopicParams  extends HashMap<String,String>{	
	static {
		fixHelper.fixfunc(new int[]{12363, 1});
	}
	TopicModel topicModel;
	public DeleteTopicParams(TopicModel model , String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;
	void init(){
		this.put("topic_id",rmid);
	}
}
