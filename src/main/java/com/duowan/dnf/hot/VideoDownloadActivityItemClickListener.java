package com.duowan.dnf.hot;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position counts rows of the list's adapter, and id is the value getItemId returned for that row.
 */
class VideoDownloadActivityItemClickListener implements AdapterView.OnItemClickListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{15524, 15525});
	}

	VideoDownloadActivityItemClickListener(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
