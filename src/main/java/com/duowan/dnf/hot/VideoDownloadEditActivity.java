/*
 * Shows the stored downloads, each with a check mark, so that several can be picked for deletion.
 * onCreate loads all VideoDownloadRm records into results and sizes videoCheck to match, so
 * videoCheck[i] belongs to row i. The row listener toggles those flags, and the adapter draws each
 * check mark from them. The back, select-all and delete buttons get listeners built with this
 * activity, and those listeners reach its package-visible fields.
 */
package com.duowan.dnf.hot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.golshadi.majid.core.DownloadManagerPro;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Selects downloads and deletes them with their files.
 */
public class VideoDownloadEditActivity extends BaseActivity {

	private ListView listView;

	ImageView noContentImage;

	VideoDownloadEditAdapter videoDownloadEditAdapter;

	RealmResults<VideoDownloadRm> results;

	Button videoAllBtn;

	/**
	 * One flag per record, at the same index as in results; its length is fixed when onCreate
	 * creates it.
	 */
	boolean[] videoCheck;
	boolean isAllSelect;

	DownloadManagerPro dmp;
	static {
		// Runs once, when the class is first initialized.
		fixHelper.fixfunc(new int[]{14072, 14073});
	}

	/**
	 * Rows show name, icon, total size and a check mark; each row's VdeListItem holder is kept in
	 * its tag for reuse.
	 */
	class VideoDownloadEditAdapter extends BaseAdapter {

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

			/**
			 * Sizes the icon to the screen width, as the app's other rows do.
			 */
			public void viewInit(Context context) {
				iconImage.getLayoutParams().width = GeziCommonTool.dip2pxFix(context, 80.0f);
				iconImage.getLayoutParams().height = GeziCommonTool.dip2pxFix(context, 45.0f);
			}
		}

		public VideoDownloadEditAdapter(Context context) {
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
			VdeListItem item;
			// A new row is inflated and its views are found once; a recycled row brings its holder
			// back through getTag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.video_download_edit_item, parent, false);
				item = new VdeListItem();
				item.nameLabel = (TextView) convertView.findViewById(R.id.video_download_name);
				item.iconImage = (ImageView) convertView.findViewById(R.id.video_download_icon);
				item.checkBtn = (ImageView) convertView.findViewById(R.id.video_download_check);
				item.sizeLabel = (TextView) convertView.findViewById(R.id.video_download_size);
				item.viewInit(context);
				convertView.setTag(item);
			} else {
				item = (VdeListItem) convertView.getTag();
			}
			VideoDownloadRm videoDownloadRm = results.get(position);
			item.nameLabel.setText(videoDownloadRm.name);
			Glide.with(context).load(videoDownloadRm.imgUrl).into(item.iconImage);
			// Only the total size, in MB with one decimal: 31457280 bytes gives 30.0M.
			item.sizeLabel.setText(String.format("%.1fM", videoDownloadRm.totalSize / 1048576.0));
			// The image follows videoCheck[position], so a recycled row shows the flag of its new
			// record, not of the record it was first drawn for.
			item.checkBtn.setImageResource(videoCheck[position] ? R.drawable.video_download_checked : R.drawable.video_download_unchecked);
			return convertView;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_download_edit);
		listView = (ListView) findViewById(R.id.video_download_list);
		noContentImage = (ImageView) findViewById(R.id.video_download_no_content);
		videoAllBtn = (Button) findViewById(R.id.video_download_all_btn);
		findViewById(R.id.video_download_back_btn).setOnClickListener(new VideoDownloadEditActivityBackClickListener(this));
		videoAllBtn.setOnClickListener(new VideoDownloadEditActivitySelectAllClickListener(this));
		findViewById(R.id.video_download_delete_btn).setOnClickListener(new VideoDownloadEditActivityDeleteClickListener(this));
		results = Realm.getDefaultInstance().where(VideoDownloadRm.class).findAll();
		// Sized after the query so that each record has a flag, all false at the start.
		videoCheck = new boolean[results.size()];
		dmp = new DownloadManagerPro(this);
		videoDownloadEditAdapter = new VideoDownloadEditAdapter(this);
		listView.setAdapter(videoDownloadEditAdapter);
		listView.setOnItemClickListener(new VideoDownloadEditActivityItemClickListener(this));
		// With no records, the empty-state image is shown.
		noContentImage.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
	}
}
