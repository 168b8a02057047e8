/*
 * Scroll listener of the comment list: when the last row is on screen and autoNextLoad allows it,
 * onScroll asks for the next page. onScrollStateChanged does nothing.
 */
package com.duowan.dnf.square;

import android.widget.AbsListView;

import com.ali.fixHelper;

class TopicActivity$4 implements AbsListView.OnScrollListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5193, 5194, 5195});
	}

	TopicActivity$4(TopicActivity activity) {
		this$0 = activity;
	}

	public void onScroll(AbsListView view,
			int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// One page at a time, once the last row shows: the answer decides whether scrolling loads again.
		if (TopicActivity.access$1000(this$0) && firstVisibleItem + visibleItemCount == totalItemCount) {
			// The flag is cleared before the request because onScroll runs on every scroll step;
			// $4$1$1 sets it again from the answer.
			TopicActivity.access$1002(this$0, false);
			TopicActivity.access$1100(this$0).nextCommentList(TopicActivity.access$500(this$0), TopicActivity.access$600(this$0),
					TopicActivity.access$1200(this$0) + 1, new TopicActivity$4$1(this));
		}
	}

	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}
}
