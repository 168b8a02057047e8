/*
 * Lists every stored VideoDownloadRm record with its progress, and lets the user pause, resume or
 * play each one. onCreate loads the records into results, which the inner adapter reads row by
 * row. It also registers a receiver for "downloadingbase" broadcasts; that receiver stores the
 * changed row in changedPosition and posts a runnable that redraws just that row through
 * updateItem. A row tap either sends a start or pause broadcast keyed by tid, or calls
 * showPlayView, which lays a full-size OcVideoView over rmView. The ocVideoView field marks
 * whether the player is open, and onBackPressed and onPause use it to close the player.
 */
package com.duowan.dnf.hot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.golshadi.majid.core.DownloadManagerPro;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The cached and downloading videos (VideoDownloadService) with their progress: a tap pauses or
 * resumes a download, or plays a finished one here in an OcVideoView.
 */
public class VideoDownloadActivity extends BaseActivity {

	private ListView listView;

	private BroadcastReceiver downloadReceiver;
	private ImageView noContentImage;

	/**
	 * Built in onCreate; the receiver's posted runnable reaches it to redraw one row.
	 */
	VideoDownloadAdapter videoDownloadAdapter;

	/**
	 * All VideoDownloadRm records from the default Realm; a row's position in the adapter and in
	 * the click listener is its index here.
	 */
	RealmResults<VideoDownloadRm> results;
	/**
	 * The receiver writes this and the posted runnable reads it: the index in results of the
	 * download last reported as changed.
	 */
	int changedPosition;
	/**
	 * The row click listener uses this to look up the saved file of a finished download by its
	 * tid.
	 */
	DownloadManagerPro dmp;

	private RelativeLayout rmView;
	/**
	 * Non-null only while the player is open; onBackPressed and onPause test it to choose between
	 * closing the player and leaving.
	 */
	private OcVideoView ocVideoView;

	/**
	 * Closes the player if one is showing, else leaves.
	 */
	@Override
	public void onBackPressed() {
		if (ocVideoView == null) {
			super.onBackPressed();
			return;
		}
		ocVideoView.stopPlay();
		rmView.removeView(ocVideoView);
		rmView.setVisibility(View.GONE);
		// Clearing the field last makes the next back press leave the screen.
		ocVideoView = null;
	}

	static {
		// Runs once, when the class is first initialized.
		fixHelper.fixfunc(new int[]{13741, 13742, 13743, 13744, 13745, 13746, 13747});
	}

	public void showPlayView(String url, String title) {
		// The player fills rmView, and the overlay is made visible; onBackPressed undoes both
		// steps and stops playback.
		ocVideoView = new OcVideoView(this, false);
		rmView.addView(ocVideoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		rmView.setVisibility(View.VISIBLE);
		ocVideoView.setOnClickBackListener(new VideoDownloadActivityPlayerBackListener(this));
		ocVideoView.setVideoTitle(title);
		ocVideoView.setVideoUrl(url);
	}

	/**
	 * One row per record in results; each row keeps its VdListItem holder in its tag, so a
	 * recycled row skips the findViewById lookups.
	 */
	class VideoDownloadAdapter extends BaseAdapter {
		/**
		 * 上下文
		 */
		Context context;
		static {
			fixHelper.fixfunc(new int[]{11794, 11795, 11796, 11797, 11798, 11799});
		}

		/**
		 * Item
		 *
		 */
		public class VdListItem {

			/**
			 * 视频名称
			 */
			public TextView nameLabel;

			/**
			 * 视频图标
			 */
			public ImageView iconImage;

			/**
			 * 视频大小
			 */
			public TextView sizeLabel;

			/**
			 * 进度条
			 */
			public ProgressBar progressBar;

			/**
			 * 百分比
			 */
			public TextView perLabel;

			/**
			 * 播放按钮
			 */
			public Button videoBtn;

			static {
				fixHelper.fixfunc(new int[]{5986, 5987});
			}

			/**
			 * Sizes the icon to the screen width, as the app's other rows do.
			 */
			public void viewInit(Context context) {
				iconImage.getLayoutParams().width = GeziCommonTool.dip2pxFix(context, 80.0f);
				iconImage.getLayoutParams().height = GeziCommonTool.dip2pxFix(context, 45.0f);
			}

		}

		public VideoDownloadAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return results.size();
		}

		@Override
		public Object getItem(int position) {
			return results.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			VdListItem item;
			// A new row is inflated and its views are found once; a recycled row brings its holder
			// back through getTag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.video_download_item, parent, false);
				item = new VdListItem();
				item.nameLabel = (TextView) convertView.findViewById(R.id.video_download_name);
				item.iconImage = (ImageView) convertView.findViewById(R.id.video_download_icon);
				item.sizeLabel = (TextView) convertView.findViewById(R.id.video_download_size);
				item.progressBar = (ProgressBar) convertView.findViewById(R.id.video_download_progress);
				item.perLabel = (TextView) convertView.findViewById(R.id.video_download_per);
				item.videoBtn = (Button) convertView.findViewById(R.id.video_download_btn);
				item.viewInit(context);
				convertView.setTag(item);
			} else {
				item = (VdListItem) convertView.getTag();
			}
			VideoDownloadRm videoDownloadRm = results.get(position);
			// Percent done, floored by integer division: 5 MB of 20 MB gives 25. A totalSize of 0
			// gives 0 instead of dividing by zero.
			int per = videoDownloadRm.totalSize > 0 ? (int) (videoDownloadRm.downloadSize * 100 / videoDownloadRm.totalSize) : 0;
			item.nameLabel.setText(videoDownloadRm.name);
			Glide.with(context).load(videoDownloadRm.imgUrl).into(item.iconImage);
			// Bytes are shown as MB with one decimal: 5242880 of 20971520 bytes gives 5.0M/20.0M.
			item.sizeLabel.setText(String.format("%.1fM/%.1fM", videoDownloadRm.downloadSize / 1048576.0, videoDownloadRm.totalSize / 1048576.0));
			item.progressBar.setProgress(per);
			item.perLabel.setText(per + "%");
			// the button tells what a tap on the row does
			item.videoBtn.setText(videoDownloadRm.vState == 2 ? R.string.video_download_play
					: videoDownloadRm.vState == 1 ? R.string.video_download_resume : R.string.video_download_pause);
			return convertView;
		}

		/**
		 * Shows the download at position anew, if its row is on screen.
		 */
		public void updateItem(int position) {
			// getChildAt counts only the rows on screen, so the list position is shifted by the
			// first visible one. Position 7 with row 5 at the top is child 2; an off-screen
			// position gives null, and nothing is drawn.
			View view = listView.getChildAt(position - listView.getFirstVisiblePosition());
			if (view != null) {
				// Rebinding the row view in place redraws one row, without notifyDataSetChanged
				// redrawing them all.
				getView(position, view, listView);
			}
		}
	}

	/**
	 * Back from the edit screen: the list may have lost downloads.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		videoDownloadAdapter.notifyDataSetChanged();
		// The empty-state image shows only when no records remain.
		noContentImage.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_download);
		listView = (ListView) findViewById(R.id.video_download_list);
		noContentImage = (ImageView) findViewById(R.id.video_download_no_content);
		rmView = (RelativeLayout) findViewById(R.id.video_download_rm_view);
		findViewById(R.id.video_download_back_btn).setOnClickListener(new VideoDownloadActivityBackClickListener(this));
		findViewById(R.id.video_download_edit_btn).setOnClickListener(new VideoDownloadActivityEditClickListener(this));
		// Must be set before the adapter is attached, because getCount and getView read results.
		results = Realm.getDefaultInstance().where(VideoDownloadRm.class).findAll();
		dmp = new DownloadManagerPro(this);
		videoDownloadAdapter = new VideoDownloadAdapter(this);
		listView.setAdapter(videoDownloadAdapter);
		listView.setOnItemClickListener(new VideoDownloadActivityItemClickListener(this));
		downloadReceiver = new VideoDownloadActivityDownloadReceiver(this);
		// Registered here and unregistered in onDestroy, so row updates keep arriving while the
		// activity is paused.
		registerReceiver(downloadReceiver, new IntentFilter("downloadingbase"));
	}

	/**
	 * Leaving the screen closes the video playing in it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (ocVideoView != null) {
			// Goes through onBackPressed only while the player is open, so this closes the player
			// and never finishes the activity.
			onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(downloadReceiver);
		super.onDestroy();
	}
}
