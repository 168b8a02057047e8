/*
 * Finishes the edit screen when back is tapped. Any check marks in videoCheck are discarded with
 * it, since only the delete button removes anything.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button.
 */
class VideoDownloadEditActivityBackClickListener implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11579, 11580});
	}

	VideoDownloadEditActivityBackClickListener(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
