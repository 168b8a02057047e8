/*
 * Forwards a link tap in the rich media searcher to ToolFragment.openLink, which falls back to the
 * index page when the url is null or empty.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.hot.richmedia.RichMediaView;

/**
 * Search link listener holding its fragment.
 */
class ToolFragment$4
  implements RichMediaView.OnClickSearcherListener
{
  ToolFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 7454, 7455 });
  }

  ToolFragment$4(ToolFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void OnClickLink(String url)
  {
    fragment.openLink(url);
  }
}
