/*
 * Receives the "net_change" broadcast that ToolFragment registers it for and moves the redraw to
 * the UI thread, where ToolFragment$5$1 shows the cached tools if there are any.
 */
package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Broadcast receiver holding its fragment.
 */
class ToolFragment$5 extends BroadcastReceiver
{
  ToolFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 7478, 7479 });
  }

  ToolFragment$5(ToolFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    fragment.getActivity().runOnUiThread(new ToolFragment$5$1(this));
  }
}
