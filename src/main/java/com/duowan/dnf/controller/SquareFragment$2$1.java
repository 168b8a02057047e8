package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Runnable holding the SquareFragment$2 listener.
 */
class SquareFragment$2$1
  implements Runnable
{
  SquareFragment$2 listener;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 2511, 2512 });
  }

  SquareFragment$2$1(SquareFragment$2 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    listener.fragment.topicAdatper.notifyDataSetChanged();
  }
}
