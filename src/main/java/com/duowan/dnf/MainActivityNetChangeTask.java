package com.duowan.dnf;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

class MainActivityNetChangeTask implements Runnable {
	/**
	 * Set at construction; this class never reassigns it.
	 */
	MainActivityNetChangeReceiver receiver;

	static {
		fixHelper.fixfunc(new int[]{2545, 2546});
	}

	MainActivityNetChangeTask(MainActivityNetChangeReceiver receiver)
	{
		this.receiver = receiver;
	}
	/**
	 * A newer version of the app in the appbase answer shows the red point on the discover tab.
	 */
	@Override
	public void run() {
		MainActivity activity = receiver.activity;
		activity.findViewById(R.id.discover_red_point).setVisibility(
				GeziCommonTool.appNeedToUpadte(activity) ? View.VISIBLE : View.GONE);
	}
}
