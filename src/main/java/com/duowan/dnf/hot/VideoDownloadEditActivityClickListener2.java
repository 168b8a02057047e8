package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Clicks arrive on the main thread. This listener holds the activity while the view keeps it.
 */
class VideoDownloadEditActivityClickListener2 implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11418, 11419});
	}

	VideoDownloadEditActivityClickListener2(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public native void onClick(View v);
}
