package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Holds the topics answer and puts it in the list on the UI thread, with the notice to the
 * adapter, so the list never counts rows it was not told of.
 */
class SquareFragment$2$1
  implements Runnable
{
  SquareFragment$2 listener;
  TopicModel.TopicListResponser responser;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 2511, 2512 });
  }

  SquareFragment$2$1(SquareFragment$2 listener, TopicModel.TopicListResponser responser)
  {
    this.listener = listener;
    this.responser = responser;
  }

  @Override
  public void run()
  {
    SquareFragment fragment = listener.fragment;
    fragment.topicArray = responser.result.list;
    fragment.topicAdapter.notifyDataSetChanged();
  }
}
