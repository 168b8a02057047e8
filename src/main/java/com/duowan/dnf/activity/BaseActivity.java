/*
 * Empty app-level base activity; all its behaviour is inherited.
 */
package com.duowan.dnf.activity;

import com.duowan.bbs.activity.BaseStatFragmentActivity;

public class BaseActivity extends BaseStatFragmentActivity {

}
