/*
 * Posted to the UI thread after a pull-down answer. take() swaps in the first page and resets
 * pageIndex, then the adapter redraws. refreshComplete ends the pull whatever the answer's status
 * was.
 */
package com.duowan.dnf.discover;

import com.ali.fixHelper;

class LiveActivity$3$2$1 implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{8362, 8363});
    }

    LiveActivity$3$2$1(LiveActivity$3$2 parent) {
        this.this$2 = parent;
    }

    @Override
    public void run() {
        this$2.take();
        LiveActivity activity = this$2.this$1.this$0;
        LiveActivity.access$100(activity).notifyDataSetChanged();
        LiveActivity.access$300(activity).refreshComplete();
    }
    LiveActivity$3$2 this$2;
}
