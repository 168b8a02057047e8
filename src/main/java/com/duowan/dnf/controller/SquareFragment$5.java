package com.duowan.dnf.controller;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener holding its fragment: reaching the last row loads the next page.
 */
class SquareFragment$5
  implements AbsListView.OnScrollListener
{
  SquareFragment fragment;

  static
  {
    // Three ids here, one more than the single-method classes.
    fixHelper.fixfunc(new int[] { 14029, 14030, 14031 });
  }

  SquareFragment$5(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Once the last row shows while autoNextLoad is set, the next page is loaded. The flag is
    // cleared first so later events don't queue another.
    if (view.getLastVisiblePosition() == fragment.topicAdapter.getCount() - 1 && fragment.autoNextLoad)
    {
      fragment.autoNextLoad = false;
      fragment.topicModel.nextTopicList("", fragment.pageIndex, SquareFragment.SHOW_NUM, new SquareFragment$5$1(this));
    }
  }
}
