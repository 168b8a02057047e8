/*
 * Turns a row tap into an action chosen by the record's vState.
 */
package com.duowan.dnf.hot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.duowan.dnf.realm.VideoDownloadRm;

/**
 * A row: plays a finished video, pauses a download or resumes a paused one.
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
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		VideoDownloadRm videoDownloadRm = activity.results.get(position);
		// A vState of 2 plays the saved file found by tid. A vState of 1 sends videostartbase; any
		// other value sends videopausebase. Both broadcasts carry the tid extra.
		if (videoDownloadRm.vState == 2) {
			activity.showPlayView(activity.dmp.singleDownloadStatus(videoDownloadRm.tid).saveAddress, videoDownloadRm.name);
		} else {
			activity.sendBroadcast(new Intent(videoDownloadRm.vState == 1 ? "videostartbase" : "videopausebase").putExtra("tid", videoDownloadRm.tid));
		}
	}
}
