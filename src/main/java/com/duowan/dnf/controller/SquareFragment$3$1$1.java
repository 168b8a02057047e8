package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Holds the topics answer and puts it in the list on the UI thread, with the notice to the
 * adapter, so the list never counts rows it was not told of.
 */
class SquareFragment$3$1$1
  implements Runnable
{
  SquareFragment$3$1 listener;
  TopicModel.TopicListResponser responser;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 5008, 5009 });
  }

  SquareFragment$3$1$1(SquareFragment$3$1 listener, TopicModel.TopicListResponser responser)
  {
    this.listener = listener;
    this.responser = responser;
  }

  @Override
  public void run()
  {
    SquareFragment fragment = listener.handler.fragment;
    // a page that came moves pageIndex on; an empty one ends loading
    fragment.topicArray.addAll(responser.result.list);
    fragment.topicAdapter.notifyDataSetChanged();
    fragment.mPtrFrame.refreshComplete();
    if (responser.result.list.size() > 0)
    {
      fragment.pageIndex++;
    }
    fragment.autoNextLoad = responser.result.list.size() > 0;
  }
}
