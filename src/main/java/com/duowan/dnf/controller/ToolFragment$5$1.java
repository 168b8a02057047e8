package com.duowan.dnf.controller;

import com.ali.fixHelper;

/**
 * Runnable holding the ToolFragment$5 receiver; run is declared native.
 */
class ToolFragment$5$1
  implements Runnable
{
  ToolFragment$5 receiver;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 9592, 9593 });
  }

  ToolFragment$5$1(ToolFragment$5 receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public native void run();
}
