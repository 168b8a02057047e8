/*
 * Support FragmentActivity subclass that MainActivity extends; its onCreate, onPause and onResume
 * only call the superclass, so subclasses keep the plain FragmentActivity lifecycle.
 */
package com.duowan.dnf.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;

public class BaseFragmentActivity extends android.support.v4.app.FragmentActivity {
	static {
		fixHelper.fixfunc(new int[]{4631, 4632, 4633, 4634});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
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
