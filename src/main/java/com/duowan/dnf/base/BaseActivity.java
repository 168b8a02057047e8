/*
 * Activity subclass whose onCreate, onPause and onResume only call the superclass, so subclasses
 * get the plain Activity lifecycle.
 */
package com.duowan.dnf.base;

import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;

public class BaseActivity extends Activity {
	static {
		fixHelper.fixfunc(new int[]{11599, 11600, 11601, 11602});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
