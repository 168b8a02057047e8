package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;

class DiscoverFirstBindClickListener implements View.OnClickListener{
	DiscoverFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{1563, 1564});
	}

	DiscoverFirstBindClickListener(DiscoverFragment fragment)
	{
		this.fragment = fragment;
	}
	/**
	 * Called on the main thread, like every view click callback.
	 */
	@Override
	public native void onClick(View view);
}
