package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * Clicks arrive on the main thread. This listener holds the activity while the view keeps it.
 */
class VideoDownloadEditActivityClickListener1 implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11579, 11580});
	}

	VideoDownloadEditActivityClickListener1(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public native void onClick(View v);
}
