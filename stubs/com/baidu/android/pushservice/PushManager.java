package com.baidu.android.pushservice;

import android.content.Context;

/**
 * Stand-in for Baidu's push service (not rebuilt): starting it does nothing.
 */
public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
