/*
 * Handles taps on the discover screen's draw entry. It takes DRAW_URL from the appbase global
 * values that GeziCommonTool returns, then hands it to DiscoverFragment.openBound with a dialog
 * listener whose confirm opens login.
 */
package com.duowan.dnf.controller;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.AppModel;

class DiscoverDrawBindClickListener implements View.OnClickListener{
	DiscoverFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{1960, 1961});
	}

	DiscoverDrawBindClickListener(DiscoverFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * Called on the main thread, like every view click callback.
	 */
	@Override
	public void onClick(View view) {
		AppModel.AppbaseResponser.Global_value globalValue = GeziCommonTool.getGlobalValue(fragment.getActivity());
		// With no global value, null is passed as the url instead of throwing.
		fragment.openBound(globalValue == null ? null : globalValue.DRAW_URL, new DiscoverDrawBindDialogListener(this));
	}
}
