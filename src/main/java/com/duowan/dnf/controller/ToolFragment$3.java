/*
 * Forwards a link tap in a rich media container to ToolFragment.openLink, which falls back to the
 * index page when the url is null or empty.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.hot.richmedia.RichMediaView;

/**
 * Container link listener holding its fragment.
 */
class ToolFragment$3
  implements RichMediaView.OnClickContainerListener
{
  ToolFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 7790, 7791 });
  }

  ToolFragment$3(ToolFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void OnClickLink(String url)
  {
    fragment.openLink(url);
  }
}
