package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.hot.richmedia.RichMediaView;

/**
 * Rich-media image and link listener holding its fragment.
 */
class ToolFragment$1
  implements RichMediaView.OnClickRmImageListener
{
  ToolFragment fragment;

  static
  {
    // Three ids for the class's two methods plus one more.
    fixHelper.fixfunc(new int[] { 7841, 7842, 7843 });
  }

  ToolFragment$1(ToolFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Image taps do nothing here.
   */
  @Override
  public void OnClick(String url)
  {
  }

  @Override
  public void OnClickLink(String url)
  {
    fragment.openLink(url);
  }
}
