package com.duowan.dnf.controller;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener holding its fragment. onItemClick is declared native, so the tap behaviour
 * is not in Java here.
 */
class SquareFragment$4
  implements AdapterView.OnItemClickListener
{
  SquareFragment fragment;

  static
  {
    // Called once when the class initializes.
    fixHelper.fixfunc(new int[] { 14008, 14009 });
  }

  SquareFragment$4(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
