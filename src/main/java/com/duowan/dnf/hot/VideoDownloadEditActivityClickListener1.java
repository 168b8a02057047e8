package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button.
 */
class VideoDownloadEditActivityClickListener1 implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11579, 11580});
	}

	VideoDownloadEditActivityClickListener1(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
