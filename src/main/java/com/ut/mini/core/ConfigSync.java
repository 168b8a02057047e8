/*
 * Keeps a single ConfigSync, created when the class is initialized, that owns a HandlerDispatcher,
 * registers itself as that dispatcher's result listener and starts its thread. Result maps come
 * back through onResult, while updateConfig and the private helpers are native methods.
 */
package com.ut.mini.core;

import com.ali.fixHelper;

import java.util.Map;

public class ConfigSync implements HandlerDispatcher.ResultListener {
    static {
        fixHelper.fixfunc(new int[]{1306, 1307, 1308, 1309, 1310});
    }

    /**
     * Built eagerly, so the dispatcher's startThread is already called the first time ConfigSync
     * is used.
     */
    private static ConfigSync instance = new ConfigSync();

    /**
     * Volatile, so a write from one thread is visible to others without locking.
     */
    private volatile boolean initialized;

    private HandlerDispatcher dispatcher;

    public static ConfigSync getInstance() {
        return instance;
    }

    /**
     * The listener is registered before startThread is called, so it is in place from the moment
     * the thread starts.
     */
    private ConfigSync() {
        this.initialized = false;
        this.dispatcher = new HandlerDispatcher();
        this.dispatcher.setListener(this);
        this.dispatcher.startThread();
    }

    private native boolean isReady();

    private native void applyConfig(Map<String, String> retMap);

    public native void updateConfig(Map<String, String> paramsMap);

    @Override
    public native void onResult(Map<String, String> retMap);
}
