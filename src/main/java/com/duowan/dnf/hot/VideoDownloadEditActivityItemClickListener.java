package com.duowan.dnf.hot;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position counts rows of the list's adapter, and id is the value getItemId returned for that row.
 */
class VideoDownloadEditActivityItemClickListener implements AdapterView.OnItemClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11480, 11481});
	}

	VideoDownloadEditActivityItemClickListener(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
