package com.duowan.dnf.hot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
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
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.golshadi.majid.core.DownloadManagerPro;

import io.realm.RealmResults;

/**
 * Methods marked native have no Java body; calling one before an implementation is bound throws
 * UnsatisfiedLinkError.
 */
public class VideoDownloadActivity extends BaseActivity {

	private ListView listView;

	/**
	 * A receiver registered through a Context must be unregistered before the activity is
	 * destroyed, or Android reports it as leaked.
	 */
	private BroadcastReceiver downloadingBasereceiver;
	private ImageView noContentImage;

	private VideoDownloadAdapter videoDownloadAdapter;

	/**
	 * This is a live Realm view. Read it only on its Realm's thread; it becomes invalid once that
	 * Realm is closed.
	 */
	private RealmResults<VideoDownloadRm> results;
	private int sPos;
	private DownloadManagerPro dmp;

	private RelativeLayout rmView;
	private OcVideoView ocVideoView;

	@Override
	public native void onBackPressed();

	static {
		// Runs once, when the class is first initialized. The array has seven entries, and this
		// class declares six native methods and one implicit constructor.
		fixHelper.fixfunc(new int[]{13741, 13742, 13743, 13744, 13745, 13746, 13747});
	}

	public native void showPlayView(String url, String title);

	private class VideoDownloadAdapter extends BaseAdapter {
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

			public native void viewInit(Context context);

		}

		public VideoDownloadAdapter(Context context) {
			this.context = context;
		}

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int position);

		@Override
		public native long getItemId(int position);

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

		public native void updateItem(int position);
	}

	@Override
	protected native void onStart();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onPause();

	@Override
	public native void onDestroy();
}
