package com.duowan.dnf.controller;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener holding its fragment. Both scroll callbacks are declared native, with no Java
 * body.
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
  public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

  @Override
  public native void onScrollStateChanged(AbsListView view, int scrollState);
}
