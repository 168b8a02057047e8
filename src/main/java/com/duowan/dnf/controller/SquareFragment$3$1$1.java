package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Runnable holding the SquareFragment$3$1 listener.
 */
class SquareFragment$3$1$1
  implements Runnable
{
  SquareFragment$3$1 listener;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 5008, 5009 });
  }

  SquareFragment$3$1$1(SquareFragment$3$1 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    SquareFragment fragment = listener.handler.fragment;
    fragment.topicAdatper.notifyDataSetChanged();
    fragment.mPtrFrame.refreshComplete();
    fragment.pageIndex++;
  }
}
