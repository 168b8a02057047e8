package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Topic-list response listener holding its handler; onResponse is declared native.
 */
class SquareFragment$3$2
  implements TopicModel.TopicListResponsListner
{
  SquareFragment$3 handler;

  static
  {
    // Called once when the class initializes, before any response is delivered.
    fixHelper.fixfunc(new int[] { 15747, 15748 });
  }

  SquareFragment$3$2(SquareFragment$3 handler)
  {
    this.handler = handler;
  }

  @Override
  public native void onResponse(TopicModel.TopicListResponser topicListResponser);
}
