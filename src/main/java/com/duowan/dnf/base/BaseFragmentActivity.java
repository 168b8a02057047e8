package com.duowan.dnf.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ali.fixHelper;

public class BaseFragmentActivity extends android.support.v4.app.FragmentActivity {
	static {
		fixHelper.fixfunc(new int[]{4631, 4632, 4633, 4634});
	}

	/**
	 * The bundle is null on a fresh start and non-null when the activity is recreated.
	 */
	@Override
	protected native void onCreate(@Nullable Bundle savedInstanceState);

	@Override
	protected native void onPause();

	@Override
	protected native void onResume();
}
