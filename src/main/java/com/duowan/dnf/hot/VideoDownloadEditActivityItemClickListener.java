/*
 * Toggles the selection flag of the tapped row, whose position indexes videoCheck.
 */
package com.duowan.dnf.hot;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * A row: selects or unselects its download.
 */
class VideoDownloadEditActivityItemClickListener implements AdapterView.OnItemClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11480, 11481});
	}

	VideoDownloadEditActivityItemClickListener(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		activity.videoCheck[position] = !activity.videoCheck[position];
		// Redraws the visible rows so that the check mark image follows the changed flag.
		activity.videoDownloadEditAdapter.notifyDataSetChanged();
	}
}
