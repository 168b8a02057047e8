/*
 * Request map for a later page of the tagged topic list, holding tags plus show_num and page as
 * decimal text.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class TopicListPageParams  extends HashMap<String,String>{
	static {
		fixHelper.fixfunc(new int[]{12643, 1});
	}
	TopicModel topicModel;
	public TopicListPageParams(TopicModel model,String tags,int page,int showNum) {
		this.page = page;
		this.show_num = showNum;
		this.topicModel = model;
		this.tags = tags;
		// init() must follow the assignments; for tags "a", page 2 and showNum 10 the map becomes
		// tags "a", show_num "10", page "2".
		init();
	}
	public int page;
	public int show_num;
	public String tags;
	void init(){
		this.put("tags",tags);
		this.put("show_num",String.valueOf(show_num));
		this.put("page",String.valueOf(page));
	}
}
