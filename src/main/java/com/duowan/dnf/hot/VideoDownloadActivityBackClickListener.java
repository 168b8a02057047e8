/*
 * Closes the downloads screen by calling finish directly, whereas the player's back listener goes
 * through onBackPressed.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button.
 */
class VideoDownloadActivityBackClickListener implements View.OnClickListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{13766, 13767});
	}

	VideoDownloadActivityBackClickListener(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
