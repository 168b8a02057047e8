package com.duowan.bbs.util;

import android.content.Context;

/**
 * Stand-in for the forum library's push settings (the maker's, not served; the push service is
 * Baidu's and not rebuilt): whether push is on and the push service's values by name (null when
 * none is kept), kept in SharedPreferences.
 */
public class PushSettings {

    public static void setPushEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("bbs_push", Context.MODE_PRIVATE).edit().putBoolean("push_enabled", enabled).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("bbs_push", Context.MODE_PRIVATE).getString(key, null);
    }
}
