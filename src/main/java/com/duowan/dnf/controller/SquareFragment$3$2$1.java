package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Holds the topics answer and puts it in the list on the UI thread, with the notice to the
 * adapter, so the list never counts rows it was not told of.
 */
class SquareFragment$3$2$1
  implements Runnable
{
  SquareFragment$3$2 listener;
  TopicModel.TopicListResponser responser;

  static
  {
    // Passes these ids to fixHelper.fixfunc once, when the class initializes.
    fixHelper.fixfunc(new int[] { 346, 347 });
  }

  SquareFragment$3$2$1(SquareFragment$3$2 listener, TopicModel.TopicListResponser responser)
  {
    this.listener = listener;
    this.responser = responser;
  }

  @Override
  public void run()
  {
    SquareFragment fragment = listener.handler.fragment;
    // A refresh replaces the whole list and jumps back to the top. It sets the next page to 2 and
    // turns scroll loading back on.
    fragment.topicArray = responser.result.list;
    fragment.topicAdapter.notifyDataSetChanged();
    fragment.listView.requestFocusFromTouch();
    fragment.listView.setSelection(0);
    // Closes the refresh header; without this call the header stays open.
    fragment.mPtrFrame.refreshComplete();
    fragment.pageIndex = 2;
    fragment.autoNextLoad = true;
  }
}
