/*
 * Posted to the UI thread by LiveActivity$2. take() stores the first page before the adapter is
 * notified, so the list redraws from the new data. No pull is running on this first load, so
 * refreshComplete is not called.
 */
package com.duowan.dnf.discover;

import com.ali.fixHelper;

class LiveActivity$2$1 implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{7371, 7372});
    }

    LiveActivity$2$1(LiveActivity$2 parent) {
        this.this$1 = parent;
    }

    @Override
    public void run() {
        this$1.take();
        LiveActivity.access$100(this$1.this$0).notifyDataSetChanged();
    }
    LiveActivity$2 this$1;
}
