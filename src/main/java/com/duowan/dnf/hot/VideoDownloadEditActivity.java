package com.duowan.dnf.hot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.golshadi.majid.core.DownloadManagerPro;

import io.realm.RealmResults;

public class VideoDownloadEditActivity extends BaseActivity {

	private ListView listView;

	private ImageView noContentImage;

	private VideoDownloadEditAdapter videoDownloadEditAdapter;

	private RealmResults<VideoDownloadRm> results;

	private Button videoAllBtn;

	/**
	 * A Java array keeps the length it was created with, while results is live and can change
	 * size. Any index taken from results must stay below videoCheck.length.
	 */
	private boolean[] videoCheck;
	private boolean isAllSelect;

	private DownloadManagerPro dmp;
	static {
		// The array has two entries, and this class declares one native method and one implicit
		// constructor.
		fixHelper.fixfunc(new int[]{14072, 14073});
	}

	private class VideoDownloadEditAdapter extends BaseAdapter {

		Context context;
		static {
			fixHelper.fixfunc(new int[]{1612, 1613, 1614, 1615, 1616});
		}

		public class VdeListItem {

			public TextView nameLabel;

			public ImageView iconImage;

			public ImageView checkBtn;

			public TextView sizeLabel;

			static {
				fixHelper.fixfunc(new int[]{11361, 11362});
			}

			public native void viewInit(Context context);
		}

		public VideoDownloadEditAdapter(Context context) {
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
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
