package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the fragment. Click callbacks arrive on the main thread.
 */
class VideoFragmentClickListener1 implements View.OnClickListener {
	VideoFragment fragment;
	static {
		fixHelper.fixfunc(new int[]{11915, 11916});
	}

	VideoFragmentClickListener1(VideoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public native void onClick(View v);
}
