package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Newest-list response listener holding its fragment.
 */
class SquareFragment$2
  implements TopicModel.TopicListResponsListner
{
  SquareFragment fragment;

  static
  {
    // Called once when the class initializes, before any response arrives.
    fixHelper.fixfunc(new int[] { 14165, 14166 });
  }

  SquareFragment$2(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(TopicModel.TopicListResponser topicListResponser)
  {
    fragment.topicArray = topicListResponser.result.list;
    fragment.getActivity().runOnUiThread(new SquareFragment$2$1(this));
  }
}
