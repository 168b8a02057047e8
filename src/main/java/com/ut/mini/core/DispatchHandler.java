/*
 * Android Handler that runs its native handleMessage on the Looper it is given and keeps a
 * back-reference to its HandlerDispatcher.
 */
package com.ut.mini.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

class DispatchHandler extends Handler {
    static {
        fixHelper.fixfunc(new int[]{12847, 12848});
    }

    /**
     * super(looper) binds handling to that looper, not the caller's thread.
     */
    DispatchHandler(HandlerDispatcher dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    HandlerDispatcher dispatcher;

    @Override
    public native void handleMessage(Message msg);
}
