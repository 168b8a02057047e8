/*
 * Pull-to-refresh handler of the list frame. Pulling down reloads the first page; pulling up asks
 * for the page after pageIndex. Both paths share autoNextLoad and pageIndex with the scroll
 * listener $4.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class TopicActivity$3 extends PtrDefaultHandler2 {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5210, 5211, 5212});
	}

	TopicActivity$3(TopicActivity activity) {
		this$0 = activity;
	}

	public void onLoadMoreBegin(PtrFrameLayout frame) {
		// not while the scroll's load of the same page is under way, nor after an empty page
		if (TopicActivity.access$1000(this$0)) {
			TopicActivity.access$1002(this$0, false);
			TopicActivity.access$1100(this$0).nextCommentList(TopicActivity.access$500(this$0), TopicActivity.access$600(this$0),
					TopicActivity.access$1200(this$0) + 1, new TopicActivity$3$1(this));
		}
	}

	public void onRefreshBegin(PtrFrameLayout frame) {
		// pageIndex goes back to 1 because the refreshed answer replaces commentList; the next
		// load-more then asks for page 2.
		TopicActivity.access$1202(this$0, 1);
		TopicActivity.access$1100(this$0).commentList(TopicActivity.access$500(this$0), TopicActivity.access$600(this$0), new TopicActivity$3$2(this));
	}


}
