package com.duowan.dnf.controller;

import com.ali.fixHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull handler holding its fragment. Both the refresh and load-more callbacks are declared native,
 * with no Java body.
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
  public native void onLoadMoreBegin(PtrFrameLayout frame);

  @Override
  public native void onRefreshBegin(PtrFrameLayout frame);
}
