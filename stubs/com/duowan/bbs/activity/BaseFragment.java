package com.duowan.bbs.activity;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the forum library's base fragment (the maker's, not served): a plain support
 * Fragment.
 */
public class BaseFragment extends Fragment {
}
