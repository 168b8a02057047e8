/*
 * Lazily created single tracker that implements Application.ActivityLifecycleCallbacks, available
 * from API 14. It holds a list of LifecycleListener objects, an activity counter, a foreground
 * flag, a daemon Timer with an idle TimerTask field, and two lock objects. Adding and removing
 * listeners, every activity callback and the idle scheduling are native methods.
 */
package com.ut.mini.core.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@TargetApi(14)
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    static {
        fixHelper.fixfunc(new int[]{9081, 9082, 9083, 9084, 9085, 9086, 9087, 9088, 9089, 9090, 9091});
    }

    private List<LifecycleListener> listeners;

    private Object pauseLock;

    private Timer timer;

    private TimerTask idleTask;

    private boolean foreground;

    private int activityCount;

    private Object lock;

    private static ActivityTracker instance = null;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public synchronized static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Before any callback arrives, foreground starts true, activityCount starts at 0 and the
     * listener list is empty. idleTask is left null.
     */
    private ActivityTracker() {
        this.pauseLock = new Object();
        this.foreground = true;
        this.activityCount = 0;
        this.listeners = new ArrayList<LifecycleListener>();
        // Daemon timer, so pending idle checks do not keep the process alive.
        this.timer = new Timer(true);
        this.lock = new Object();
    }

    private native void scheduleIdleCheck();

    public native void addListener(LifecycleListener listener);

    public native void removeListener(LifecycleListener listener);

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityDestroyed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    /**
     * Inner TimerTask whose run is native; being non-static, it can reach the tracker's fields.
     */
    private class IdleTask extends TimerTask {
        static {
            fixHelper.fixfunc(new int[]{8753, 8754, 8755});
        }

        @Override
        public native void run();
    }
}
