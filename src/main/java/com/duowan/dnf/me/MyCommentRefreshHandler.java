package com.duowan.dnf.me;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新，加载
 * 
 */
class MyCommentRefreshHandler extends PtrDefaultHandler2 {

	/**
	 * Pull-down refresh and load-more handler bound to one MyCommentFragment.
	 */
	MyCommentRefreshHandler(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	// 下拉刷新
	@Override
	public void onRefreshBegin(final PtrFrameLayout frame) {
	}

	// 加载更多
	@Override
	public void onLoadMoreBegin(PtrFrameLayout frame) {
	}

	/**
	 * Set only by the constructor. The Next and Refresh listeners reach the fragment through it.
	 */
	MyCommentFragment fragment;
}
