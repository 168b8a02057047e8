/*
 * Empty app-level subclass of the shared fragment activity base.
 */
package com.duowan.dnf.activity;

public class BaseFragmentActivity extends com.duowan.bbs.activity.BaseFragmentActivity {
}
