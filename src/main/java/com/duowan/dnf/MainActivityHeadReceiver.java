/*
 * Handles MainActivity's "headbase" broadcast by posting a MainActivityHeadTask to the activity's
 * UI thread; the task reaches the activity through this receiver's activity field.
 */
package com.duowan.dnf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class MainActivityHeadReceiver extends BroadcastReceiver
{
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4898, 4899});
	}

	MainActivityHeadReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.runOnUiThread(new MainActivityHeadTask(this));
	}
}
