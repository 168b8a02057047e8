package com.duowan.bbs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the forum library's settings store (the maker's, not served): switches by name,
 * kept in SharedPreferences.
 */
public class SettingsStore {

    private static SharedPreferences preferences() {
        return AppContext.getInstance().getSharedPreferences("bbs_settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
