package com.duowan.dnf.hot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ali.fixHelper;

/**
 * "downloadingbase" from VideoDownloadService: the download tid changed; its row is shown anew.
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
	public void onReceive(Context context, Intent intent) {
		int tid = intent.getIntExtra("tid", 0);
		for (int i = 0; i < activity.results.size(); i++) {
			if (activity.results.get(i).tid == tid) {
				activity.changedPosition = i;
				// ahead of the next broadcast, so that changedPosition is still this download's row
				Handler handler = new Handler();
				handler.postAtFrontOfQueue(new VideoDownloadActivityHandlerRunnable(activity, handler));
				return;
			}
		}
	}
	
}
