/*
 * Request map for the first page of one user's topics: a single "user_id" entry, for example 57
 * becomes "57".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserTopicParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{296, 1});
	}
	TopicModel topicModel;
	public UserTopicParams(TopicModel model,int userId) {
		this.userId = userId;
		this.topicModel = model;
		init();
	}
	public int userId;
	void init(){
		this.put("user_id",String.valueOf(userId));
	}
}
