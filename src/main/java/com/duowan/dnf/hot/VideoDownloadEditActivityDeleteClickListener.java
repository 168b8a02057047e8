/*
 * Walks videoCheck and removes each checked download through dmp and from Realm within one
 * transaction. Afterwards it clears the selection and refreshes the list and the empty-state
 * image.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;

import io.realm.Realm;

/**
 * The delete button: stops the selected downloads and deletes them with their files.
 */
class VideoDownloadEditActivityDeleteClickListener implements View.OnClickListener {
	VideoDownloadEditActivity activity;
	static {
		fixHelper.fixfunc(new int[]{11459, 11460});
	}

	VideoDownloadEditActivityDeleteClickListener(VideoDownloadEditActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		// Counting down means that if results shrinks as entries are deleted, only indexes already
		// visited shift. For example, with three entries and 0 and 2 checked, 2 goes first and
		// index 0 still names its entry.
		for (int i = activity.videoCheck.length - 1; i >= 0; i--) {
			if (activity.videoCheck[i]) {
				VideoDownloadRm videoDownloadRm = activity.results.get(i);
				activity.dmp.delete(videoDownloadRm.tid, true);
				videoDownloadRm.deleteFromRealm();
			}
		}
		realm.commitTransaction();
		// A fresh all-false array sized to the remaining results keeps check indexes aligned with
		// the rows.
		activity.videoCheck = new boolean[activity.results.size()];
		activity.isAllSelect = false;
		activity.videoAllBtn.setText(R.string.video_download_all);
		activity.videoDownloadEditAdapter.notifyDataSetChanged();
		activity.noContentImage.setVisibility(activity.results.size() == 0 ? View.VISIBLE : View.GONE);
	}
}
