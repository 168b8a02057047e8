package com.duowan.bbs;

import android.app.Application;

/**
 * Stand-in for the forum library's Application (the library is the maker's and not served): it
 * keeps itself for getInstance(), and crash reports are off unless a subclass turns them on.
 */
public class AppContext extends Application {
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isCrashReportEnabled() {
        return false;
    }
}
