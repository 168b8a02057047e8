package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;

import java.util.ArrayList;

/**
 * Runnable holding the ToolFragment$5 receiver.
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

  /**
   * Shows the tools of the cached appbase answer, if there is one yet.
   */
  @Override
  public void run()
  {
    ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> tools = GeziCommonTool.getToolRm(receiver.fragment.getActivity());
    if (tools != null)
    {
      receiver.fragment.richMediaView.initRmContent(tools);
    }
  }
}
