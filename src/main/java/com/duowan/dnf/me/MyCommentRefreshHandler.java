/*
 * Answers pull-down and pull-up on the comment list. It asks CommentModel either for the first
 * page again or for page pageIndex + 1, and cmtype picks which kind of list.
 */
package com.duowan.dnf.me;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新，加载
 * 
 */
class MyCommentRefreshHandler extends PtrDefaultHandler2 {

	MyCommentRefreshHandler(MyCommentFragment fragment) {
		this.fragment = fragment;
	}

	// 下拉刷新
	@Override
	public void onRefreshBegin(final PtrFrameLayout frame) {
		if (fragment.cmtype == MyCommentFragment.MY_COMMENT_TYPE_PINGLUN) {
			fragment.commentModel.myCommentList(new RefreshMyCommentResponseListener(this));
		} else {
			fragment.commentModel.myReCommentList(new RefreshMyReCommentResponseListener(this));
		}
	}

	// 加载更多
	@Override
	public void onLoadMoreBegin(PtrFrameLayout frame) {
		if (fragment.cmtype == MyCommentFragment.MY_COMMENT_TYPE_PINGLUN) {
			// Example: with pageIndex 3, page 4 is asked for; pageIndex moves only if that page
			// holds rows.
			fragment.commentModel.nextMyCommentList(fragment.pageIndex + 1, new NextMyCommentResponseListener(this));
		} else {
			fragment.commentModel.nextMyReCommentList(fragment.pageIndex + 1, new NextMyReCommentResponseListener(this));
		}
	}

	MyCommentFragment fragment;
}
