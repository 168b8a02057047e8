/*
 * Connects the OcVideoView back callback to the downloads activity. The IjkVideoView argument is
 * ignored, and onBackPressed runs, so the activity's back handling decides how the player closes.
 */
package com.duowan.dnf.hot;

import com.ali.fixHelper;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

/**
 * The player's back button: closes the player.
 */
class VideoDownloadActivityPlayerBackListener implements OcVideoView.OnClickBackListener {
	VideoDownloadActivity activity;
	static {
		fixHelper.fixfunc(new int[]{15497, 15498});
	}

	VideoDownloadActivityPlayerBackListener(VideoDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(IjkVideoView ijkVideoView) {
		activity.onBackPressed();
	}
	
}
