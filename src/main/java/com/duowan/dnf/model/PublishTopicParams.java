/*
 * Request map for publishing a topic: "content" holds the JSON text of the rich media list, "tag"
 * and "theme" the given strings.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class PublishTopicParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{12306, 1});
	}
	public PublishTopicParams(TopicModel topicModel, String richs, String tag, String theme) {
		this.richs = richs;
		this.tag = tag;
		this.theme = theme;
		this.topicModel = topicModel;
		// init() runs last because it copies the fields into the map; before the assignments they
		// would still be null.
		init();
	}
	TopicModel topicModel;
	String richs;
	String tag;
	String theme;
	void init(){
		this.put("content",richs);
		this.put("tag",tag);
		this.put("theme",theme);
	}
}
