/*
 * Shows the first hot-list page on the UI thread and only then sets autoNextLoad, so neither
 * scrolling nor pull-up can ask for page 2 before page 1 is in.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class RichMediaListRunnable implements Runnable {

    RichMediaListListener listener;

    static {
        fixHelper.fixfunc(new int[]{5648, 5649});
    }

    RichMediaListRunnable(RichMediaListListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.take();
        HotItemFragment.access$700(listener.fragment).notifyDataSetChanged();
        HotItemFragment.access$602(listener.fragment, true);
    }
}
