/*
 * Request map for a later page of one user's topics, with "user_id" and "page" as decimal text.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserTopicPageParams extends HashMap<String, String> {
	static {
		fixHelper.fixfunc(new int[]{3268, 1});
	}
	TopicModel topicModel;
	/**
	 * page comes before userId here; for example, (model, 2, 57) stores page "2" and user_id "57".
	 */
	public UserTopicPageParams(TopicModel model, int page, int userId) {
		this.page = page;
		this.userId = userId;
		this.topicModel = model;
		init();
	}

	public int page;
	public int userId;

	void init() {
		this.put("user_id", String.valueOf(userId));
		this.put("page", String.valueOf(page));
	}

}
