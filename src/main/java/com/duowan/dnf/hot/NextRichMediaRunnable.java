package com.duowan.dnf.hot;

import com.ali.fixHelper;

class NextRichMediaRunnable implements Runnable {

    NextRichMediaListListener listener;
    /**
     * firstNewPosition is stored unchecked, so any int is accepted, including negative values.
     */
    int firstNewPosition;

    static {
        fixHelper.fixfunc(new int[]{3420, 3421});
    }

    NextRichMediaRunnable(NextRichMediaListListener listener,int firstNewPosition){
        this.listener = listener;
        this.firstNewPosition = firstNewPosition;
    }
    /**
     * Shows the new rows and scrolls until the first of them is in view.
     */
    @Override
    public void run() {
        listener.take();
        HotItemFragment fragment = listener.handler.fragment;
        HotItemFragment.access$700(fragment).notifyDataSetChanged();
        HotItemFragment.access$800(fragment).refreshComplete();
        HotItemFragment.access$602(fragment, true);
        HotItemFragment.access$900(fragment).smoothScrollToPosition(firstNewPosition);
    }
}
