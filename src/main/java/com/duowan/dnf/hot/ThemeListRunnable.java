/*
 * Shows the first theme page on the UI thread; unlike the refresh and pull-up runnables, it has no
 * pull indicator to stop.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;

class ThemeListRunnable implements Runnable {
    ThemeListListener listener;

    static {
        fixHelper.fixfunc(new int[]{10027, 10028});
    }

    ThemeListRunnable(ThemeListListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.take();
        ThemeFragment.access$200(listener.fragment).notifyDataSetChanged();
    }
}
