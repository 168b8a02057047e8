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

	/**
	 * Fires repeatedly during a scroll, and it can run before layout with zero visible items.
	 */
	public native void onScroll(AbsListView view,
			int firstVisibleItem, int visibleItemCount, int totalItemCount);

	public native void onScrollStateChanged(AbsListView view,
			int scrollState);
}
