/*
 * Single scheduler, created eagerly, that keeps a record batch size, a daemon Timer, a running
 * flag and a lock object. It also receives page and app lifecycle events as a LifecycleListener.
 * The batch size starts at Constant.TRANSFER_RECORD_COUNT, and adjustRecordCount maps a batch size
 * and a transfer interval to a new size. Recording, flushing, scheduling, the lifecycle hooks and
 * the bodies of the inner UploadThread and UploadTask are native.
 */
package com.ut.mini.core;

import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;
import com.ut.mini.core.upload.TransferListener;
import com.ut.mini.core.upload.UploadConfig;
import com.ut.mini.core.lifecycle.LifecycleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UploadScheduler implements LifecycleListener {
    static {
        fixHelper.fixfunc(new int[]{664, 665, 666, 667, 668, 669, 670, 671, 672, 673, 674, 675});
    }

    private static UploadScheduler instance = new UploadScheduler();

    /**
     * Both volatile fields start null in the constructor, so readers see null until something
     * assigns them.
     */
    private volatile UploadConfig config;

    private volatile TransferListener transferListener;

    private int recordCount;

    private Timer timer;

    private boolean running;

    private static List<String> pendingList = new ArrayList<String>() {
        static {
            fixHelper.fixfunc(new int[]{10473, 1});
        }
    };

    private Object lock;

    public static UploadScheduler getInstance() {
        return instance;
    }

    /**
     * Chooses by interval bracket. Above 2000 it toggles: 10 becomes 5 and any other size becomes
     * 10. Above 1000 it cuts sizes over 10 to 70%, and above 500 it cuts them to 90%. At 500 or
     * less it doubles sizes under 100. Integer division truncates, so 25 at 1500 gives 175/10 = 17
     * and 25 at 800 gives 22. The under-100 check runs before doubling, so 60 at 300 yields 120.
     * An interval of exactly 2000 falls into the over-1000 bracket.
     */
    private static int adjustRecordCount(int pRecordCount, long pTransferInterval) {
        int lRecordCount = pRecordCount;
        if (pTransferInterval > 2000L) {
            if (lRecordCount == 10) {
                lRecordCount = 5;
            } else {
                lRecordCount = 10;
            }
        } else if (pTransferInterval > 1000L) {
            if (lRecordCount > 10) {
                lRecordCount = lRecordCount * 7 / 10;
            }
        } else if (pTransferInterval > 500L) {
            if (lRecordCount > 10) {
                lRecordCount = lRecordCount * 9 / 10;
            }
        } else {
            if (lRecordCount < 100) {
                lRecordCount = lRecordCount * 2;
            }
        }
        return lRecordCount;
    }

    private UploadScheduler() {
        this.recordCount = Constant.TRANSFER_RECORD_COUNT;
        this.running = false;
        // Timer(true) runs a daemon thread, so scheduled work does not keep the process alive.
        this.timer = new Timer(true);
        this.config = null;
        this.transferListener = null;
        this.lock = new Object();
    }

    private native void scheduleTask(int delay);

    /**
     * Non-static inner Thread, so each instance is tied to the enclosing scheduler and can reach
     * its fields.
     */
    private class UploadThread extends Thread {
        static {
            fixHelper.fixfunc(new int[]{4453, 4454, 4455, 4456});
        }

        private native boolean uploadRecords(String uploadServerUrl, Map<String, Object> records);

        @Override
        public native void run();
    }

    /**
     * Inner TimerTask whose run is native; as an inner class it reaches the scheduler's state.
     */
    private class UploadTask extends TimerTask {
        static {
            fixHelper.fixfunc(new int[]{4437, 4438, 4439});
        }

        @Override
        public native void run();
    }

    private native void cancelTimer();

    public native void recordEvent(String eventKey, String jsonString);

    private native void flushRecords();

    @Override
    public native void onPageCreate(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onPageSaveState(Activity activity, Bundle outState);

    @Override
    public native void onPageStart(Activity activity);

    @Override
    public native void onPageStop(Activity activity);

    @Override
    public native void onPageDestroy(Activity activity);

    @Override
    public native void onForeground();

    @Override
    public native void onBackground();

}
