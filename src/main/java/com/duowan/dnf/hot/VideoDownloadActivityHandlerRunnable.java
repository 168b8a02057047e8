package com.duowan.dnf.hot;

import android.os.Handler;

import com.ali.fixHelper;

/**
 * Shows the row at the activity's changedPosition anew. While queued on handler, this keeps the activity
 * reachable; handler.removeCallbacks(this) releases it.
 */
class VideoDownloadActivityHandlerRunnable implements Runnable {
	VideoDownloadActivity activity;
	Handler handler;
	static {
		fixHelper.fixfunc(new int[]{15468, 15469});
	}

	VideoDownloadActivityHandlerRunnable(VideoDownloadActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		activity.videoDownloadAdapter.updateItem(activity.changedPosition);
	}
}
