package com.duowan.bbs.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the forum library's base screen (the maker's, not served), whose page statistics
 * go to an analytics service that is not rebuilt: a plain FragmentActivity.
 */
public class BaseStatFragmentActivity extends FragmentActivity {
}
