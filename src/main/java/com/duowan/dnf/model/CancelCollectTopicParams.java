/*
 * Request map for cancelling a collection: a single "topic_id" entry copied from rmid by init(),
 * which runs only after the field is set.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class CancelCollectTopicParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{499, 1});
	}
	TopicModel topicModel;
	public CancelCollectTopicParams(TopicModel model, String rmid) {
		this.rmid = rmid;
		this.topicModel = model;
		init();
	}
	public String rmid;

	void init(){
		this.put("topic_id",rmid);
	}
}
