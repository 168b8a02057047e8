package com.duowan.dnf.controller;

import android.view.View;

import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.square.PublishTopicActivity;

/**
 * Click listener of the publish button, holding its fragment.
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
  public void onClick(View view)
  {
    // the publish button opens the topic form
    fragment.startActivity(new Intent(fragment.getActivity(), PublishTopicActivity.class));
  }
}
