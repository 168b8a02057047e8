package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Next-page response listener created from the scroll listener.
 */
class SquareFragment$5$1
  implements TopicModel.NextTopicListResponsListner
{
  SquareFragment$5 scrollListener;

  static
  {
    // Called once when the class initializes, before any response.
    fixHelper.fixfunc(new int[] { 5425, 5426 });
  }

  SquareFragment$5$1(SquareFragment$5 scrollListener)
  {
    this.scrollListener = scrollListener;
  }

  @Override
  public void onResponse(TopicModel.TopicListResponser topicListResponser)
  {
    scrollListener.fragment.topicArray.addAll(topicListResponser.result.list);
    scrollListener.fragment.getActivity().runOnUiThread(new SquareFragment$5$1$1(this));
  }
}
