package com.duowan.dnf.controller;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull handler holding its fragment: pull down refreshes, pull up loads the next page.
 */
class SquareFragment$3 extends PtrDefaultHandler2
{
  SquareFragment fragment;

  static
  {
    // Three ids here, one more than the single-method classes above.
    fixHelper.fixfunc(new int[] { 13993, 13994, 13995 });
  }

  SquareFragment$3(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame)
  {
    // Not while the scroll's load of the same page is under way, nor after an empty page.
    if (fragment.autoNextLoad)
    {
      fragment.autoNextLoad = false;
      fragment.topicModel.nextTopicList("", fragment.pageIndex, SquareFragment.SHOW_NUM, new SquareFragment$3$1(this));
    }
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame)
  {
    fragment.topicModel.topicList("", SquareFragment.SHOW_NUM, new SquareFragment$3$2(this));
  }
}
