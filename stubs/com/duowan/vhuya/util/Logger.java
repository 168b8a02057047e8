package com.duowan.vhuya.util;

import android.util.Log;

/**
 * Stand-in for the vhuya player library's logger (the maker's own library, never served): writes
 * to the Android log under the tag "vhuya".
 */
public class Logger {
    public static void log(String message) {
        Log.i("vhuya", message);
    }
}
