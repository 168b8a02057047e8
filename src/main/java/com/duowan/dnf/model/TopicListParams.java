/*
 * Request map for the first page of the tagged topic list: "tags" and "show_num", with no page
 * entry.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class TopicListParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{12583, 1});
	}
	TopicModel topicModel;
	public TopicListParams(TopicModel model ,String tags,int showNum) {
		this.show_num = showNum;
		this.tags = tags;
		this.topicModel = model;
		// Called after the fields are set, so showNum 20 is stored as the text "20" rather than
		// the default "0".
		init();
	}
	public String tags;
	public int show_num;
	void init(){
		this.put("tags",tags);
		this.put("show_num",String.valueOf(show_num));
	}
}
