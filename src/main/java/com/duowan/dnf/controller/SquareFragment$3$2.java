package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Topic-list response listener holding its handler.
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
  public void onResponse(TopicModel.TopicListResponser topicListResponser)
  {
    handler.fragment.topicArray = topicListResponser.result.list;
    handler.fragment.getActivity().runOnUiThread(new SquareFragment$3$2$1(this));
  }
}
