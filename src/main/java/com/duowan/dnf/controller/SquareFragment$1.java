package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its fragment. onClick is declared native and has no Java body.
 */
class SquareFragment$1
  implements View.OnClickListener
{
  SquareFragment fragment;

  static
  {
    // Runs once when the class initializes, before any instance is used.
    fixHelper.fixfunc(new int[] { 14124, 14125 });
  }

  SquareFragment$1(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public native void onClick(View view);
}
