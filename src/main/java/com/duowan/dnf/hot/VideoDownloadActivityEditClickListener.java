/*
 * Starts VideoDownloadEditActivity with the downloads activity as the context. Because finish is
 * not called, the downloads screen stays in the back stack beneath it.
 */
package com.duowan.dnf.hot;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * The edit button: opens the screen that deletes downloads.
 */
class VideoDownloadActivityEditClickListener implements View.OnClickListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{13784, 13785});
	}

	VideoDownloadActivityEditClickListener(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, VideoDownloadEditActivity.class));
	}
}
