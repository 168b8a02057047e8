/*
 * Forwards a tap on a tool item of the rich media view to ToolFragment.openLink with the tool's
 * link, so a null or empty link opens the fallback index page.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Tool-item listener holding its fragment.
 */
class ToolFragment$2
  implements RichMediaView.OnClickToolItemListener
{
  ToolFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 7733, 7734 });
  }

  ToolFragment$2(ToolFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void OnItemClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Tool tool)
  {
    fragment.openLink(tool.link);
  }
}
