package com.duowan.bbs.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the forum library's base fragment screen (the maker's, not served): a plain
 * FragmentActivity.
 */
public class BaseFragmentActivity extends FragmentActivity {
}
