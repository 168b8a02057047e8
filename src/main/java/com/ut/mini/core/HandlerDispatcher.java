/*
 * Holds a result listener, an Android Handler and a HandlerThread. Starting, listener registration
 * and posting parameter maps are native methods.
 */
package com.ut.mini.core;

import android.os.Handler;
import android.os.HandlerThread;

import com.ali.fixHelper;

import java.util.Map;

public class HandlerDispatcher {
    static {
        fixHelper.fixfunc(new int[]{1273, 1274, 1275, 1276});
    }

    private ResultListener listener;

    private Handler handler;

    private HandlerThread thread;

    public HandlerDispatcher() {

    }

    public native void startThread();

    public native void setListener(ResultListener resultsListener);

    public native void postConfig(Map<String, String> params);

    /**
     * Callback that ConfigSync implements to receive result maps.
     */
    public interface ResultListener {
        void onResult(Map<String, String> retMap);
    }

}
