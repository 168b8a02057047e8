package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Umeng's update agent (the update service is not rebuilt): no update is offered, so
 * a check answers UpdateStatus.No to the listener, on the main thread after the caller returns.
 */
public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onUpdateReturned(UpdateStatus.No, null);
                }
            }
        });
    }

    /**
     * Nothing to show: no update is ever offered.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
