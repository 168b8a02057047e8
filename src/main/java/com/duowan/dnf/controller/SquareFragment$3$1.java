package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Next-page response listener holding its handler.
 */
class SquareFragment$3$1
  implements TopicModel.NextTopicListResponsListner
{
  SquareFragment$3 handler;

  static
  {
    // Called once when the class initializes, before any response is delivered.
    fixHelper.fixfunc(new int[] { 15312, 15313 });
  }

  SquareFragment$3$1(SquareFragment$3 handler)
  {
    this.handler = handler;
  }

  @Override
  public void onResponse(TopicModel.TopicListResponser topicListResponser)
  {
    handler.fragment.topicArray.addAll(topicListResponser.result.list);
    handler.fragment.getActivity().runOnUiThread(new SquareFragment$3$1$1(this));
  }
}
