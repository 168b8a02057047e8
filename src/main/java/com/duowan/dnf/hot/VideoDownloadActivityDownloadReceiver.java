package com.duowan.dnf.hot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * onReceive runs on the main thread. While this receiver stays registered, it keeps the activity
 * from being collected.
 */
class VideoDownloadActivityDownloadReceiver extends BroadcastReceiver {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{15545, 15546});
	}

	VideoDownloadActivityDownloadReceiver(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onReceive(Context context, Intent intent);
	
}
