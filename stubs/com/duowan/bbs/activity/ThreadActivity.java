package com.duowan.bbs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the forum library's thread page (the maker's, not served; the forum's pages are a
 * second app): a plain screen, started with the thread's id as extra "tid".
 */
public class ThreadActivity extends Activity {

    public static void start(Context context, int tid) {
        context.startActivity(new Intent(context, ThreadActivity.class).putExtra("tid", tid));
    }
}
