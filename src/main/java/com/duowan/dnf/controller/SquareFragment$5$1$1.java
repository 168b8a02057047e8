package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Runnable holding the SquareFragment$5$1 listener.
 */
class SquareFragment$5$1$1
  implements Runnable
{
  SquareFragment$5$1 listener;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 2352, 2353 });
  }

  SquareFragment$5$1$1(SquareFragment$5$1 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    SquareFragment fragment = listener.scrollListener.fragment;
    fragment.topicAdatper.notifyDataSetChanged();
    fragment.pageIndex++;
    fragment.autoNextLoad = true;
  }
}
