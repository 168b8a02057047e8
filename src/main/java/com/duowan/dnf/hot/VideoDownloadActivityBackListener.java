package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

/**
 * Holds a strong reference to the activity for as long as the video view keeps this listener.
 */
class VideoDownloadActivityBackListener implements OcVideoView.OnClickBackListenrt {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{15497, 15498});
	}

	VideoDownloadActivityBackListener(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onClick(IjkVideoView ijkVideoView);
	
}
