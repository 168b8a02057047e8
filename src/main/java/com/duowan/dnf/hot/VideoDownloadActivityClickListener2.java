package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Clicks arrive on the main thread. This listener keeps the activity reachable while its view
 * holds it.
 */
class VideoDownloadActivityClickListener2 implements View.OnClickListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{13784, 13785});
	}

	VideoDownloadActivityClickListener2(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onClick(View v);
}
