/*
 * Opens the download list screen when the video center header of the video tab is tapped.
 */
package com.duowan.dnf.hot;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class VideoFragmentVideoCenterClickListener implements View.OnClickListener {
	VideoFragment fragment;
	static {
		fixHelper.fixfunc(new int[]{11994, 11995});
	}

	VideoFragmentVideoCenterClickListener(VideoFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * The video center opens the cached videos.
	 */
	@Override
	public void onClick(View v) {
		// The hosting activity is the context of the Intent that starts VideoDownloadActivity.
		fragment.startActivity(new Intent(fragment.getActivity(), VideoDownloadActivity.class));
	}
}
