/*
 * Handles MainActivity's "net_change" broadcast by posting a MainActivityNetChangeTask to the
 * activity's UI thread; the task reaches the activity through this receiver to show or hide the
 * discover red point.
 */
package com.duowan.dnf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class MainActivityNetChangeReceiver extends BroadcastReceiver {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4969, 4970});
	}

	MainActivityNetChangeReceiver(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.runOnUiThread(new MainActivityNetChangeTask(this));
	}
}
