package com.duowan.bbs.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the forum library's toast helper (the maker's, not served): a plain Toast.
 */
public class ToastUtil {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
