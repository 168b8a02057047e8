package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Clicks arrive on the main thread. This listener keeps the activity reachable while its view
 * holds it.
 */
class VideoDownloadActivityClickListener1 implements View.OnClickListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{13766, 13767});
	}

	VideoDownloadActivityClickListener1(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onClick(View v);
}
