package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Runnable holding the SquareFragment$3$2 listener.
 */
class SquareFragment$3$2$1
  implements Runnable
{
  SquareFragment$3$2 listener;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 346, 347 });
  }

  SquareFragment$3$2$1(SquareFragment$3$2 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    // A refresh replaces the whole list and jumps back to the top. It sets the next page to 2 and
    // turns scroll loading back on.
    SquareFragment fragment = listener.handler.fragment;
    fragment.topicAdatper.notifyDataSetChanged();
    fragment.listView.requestFocusFromTouch();
    fragment.listView.setSelection(0);
    // Closes the refresh header; without this call the header stays open.
    fragment.mPtrFrame.refreshComplete();
    fragment.pageIndex = 2;
    fragment.autoNextLoad = true;
  }
}
