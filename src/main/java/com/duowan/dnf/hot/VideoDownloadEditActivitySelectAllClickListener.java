/*
 * Toggles isAllSelect and fills every entry of videoCheck with the new value. A partial selection
 * therefore becomes fully selected on the first tap. The button is then relabelled and the list
 * redrawn.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

import java.util.Arrays;

/**
 * The select-all button: selects every download, or none when all were selected.
 */
class VideoDownloadEditActivitySelectAllClickListener implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11418, 11419});
	}

	VideoDownloadEditActivitySelectAllClickListener(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.isAllSelect = !activity.isAllSelect;
		Arrays.fill(activity.videoCheck, activity.isAllSelect);
		activity.videoAllBtn.setText(activity.isAllSelect ? R.string.video_download_all_cancel : R.string.video_download_all);
		activity.videoDownloadEditAdapter.notifyDataSetChanged();
	}
}
