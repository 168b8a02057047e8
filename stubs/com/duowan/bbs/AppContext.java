package com.duowan.bbs;

import android.app.Application;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Stand-in for the forum library's Application (the library is the maker's and not served): it
 * keeps itself for getInstance(), and crash reports are off unless a subclass turns them on. The
 * library's pictures, Fresco's, are Glide's here.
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

    /**
     * Forgets the pictures held in memory, so that the user's avatar addresses load anew.
     */
    public void refreshAvatar(int uid) {
        Glide.get(this).clearMemory();
    }

    /**
     * A folder of the app's external storage (its files storage when there is none), which exists.
     */
    public String getStoragePath() {
        File folder = getExternalFilesDir(null);
        if (folder == null) {
            folder = getFilesDir();
        }
        return folder.getAbsolutePath();
    }
}
