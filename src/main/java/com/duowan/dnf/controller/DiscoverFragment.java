package com.duowan.dnf.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.ui.GeziBindDialog;

/**
 * Discover tab: the fun rich media of the cached appbase answer above three entries (mission, mall
 * and draw) that ask for a bound account. The rich media are shown again on each "net_change"
 * broadcast.
 */
public class DiscoverFragment extends Fragment {
	private View topView;
	private BroadcastReceiver funbasereceiver;
	private ListView listView;
	RichMediaView richMediaView;

	static {
		fixHelper.fixfunc(new int[]{2311, 2312, 2313, 2314});
	}

	/**
	 * Can run more than once per fragment instance, whenever its view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_discover, container, false);
		listView = (ListView) view.findViewById(R.id.discover_list);
		topViewInit(inflater);
		listView.addHeaderView(topView, null, false);
		listView.setAdapter(new DiscoverAdapter(getActivity()));

		// The fun rich media of the cached appbase answer are shown now and again on each
		// "net_change" broadcast.
		funbasereceiver = new DiscoverReceiver(this);
		new DiscoverReceiverTask((DiscoverReceiver) funbasereceiver).run();
		getActivity().registerReceiver(funbasereceiver, new IntentFilter("net_change"));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(funbasereceiver);
	}

	private void topViewInit(LayoutInflater inflater) {
		topView = inflater.inflate(R.layout.discover_top_view, listView, false);
		richMediaView = (RichMediaView) topView.findViewById(R.id.discover_rich_media_view);
		richMediaView.setOnClickRmImageListener(new DiscoverRichMediaImageListener(this));
		richMediaView.setOnClickContainerListener(new DiscoverContainerListener(this));
		richMediaView.setOnClickSearcherListener(new DiscoverSearcherListener(this));
		richMediaView.setOnClickToolItemListener(new DiscoverToolItemListener(this));
	}

	/**
	 * Opens an entry's link for a user with a bound account; asks a user without one to bind it
	 * (bindListener answers the prompt), and one who is not logged in to log in.
	 */
	void openBound(String link, GeziBindDialog.GeziBindDialogClickListener bindListener) {
		Activity activity = getActivity();
		UserEntity userEntity = GeziCommonTool.getUserInfo(activity);
		if (userEntity == null) {
			GeziCommonTool.showLoginView(activity);
			return;
		}
		if (userEntity.GEZI_ID == 0) {
			GeziBindDialog dialog = new GeziBindDialog.Builder(activity).create();
			dialog.setGeziBindDialogClickListener(bindListener);
			dialog.show();
			return;
		}
		if (link != null) {
			GeziCommonTool.startActivityWithLink(link, activity);
		}
	}

private class DiscoverAdapter extends BaseAdapter {

		private Context context;

		static {
			fixHelper.fixfunc(new int[]{8530, 8531, 8532, 8533, 8534, 8535, 8536});
		}

		public DiscoverAdapter(Context context) {
			this.context = context;
		}

		/**
		 * The three entries that ask for a bound account: mission, mall and draw.
		 */
		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Must return a value from 0 up to the type count minus one, or list recycling fails.
		 */
		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		/**
		 * Must stay constant while the adapter is attached to the list.
		 */
		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.discover_list_item, parent, false);
			}
			TextView titleLabel = (TextView) convertView.findViewById(R.id.discover_item_title);
			switch (position) {
				case 0:
					titleLabel.setText(R.string.discover_mission);
					convertView.setOnClickListener(new DiscoverMissionBindClickListener(DiscoverFragment.this));
					break;
				case 1:
					titleLabel.setText(R.string.discover_cmall);
					convertView.setOnClickListener(new DiscoverMallBindClickListener(DiscoverFragment.this));
					break;
				default:
					titleLabel.setText(R.string.discover_draw);
					convertView.setOnClickListener(new DiscoverDrawBindClickListener(DiscoverFragment.this));
					break;
			}
			return convertView;
		}

	}

	/**
	 * Inner, not static, so creating one needs an enclosing DiscoverFragment instance.
	 */
	private class GVersion {
		public int status;
		public Result result;

		static {
			fixHelper.fixfunc(new int[]{327, 1});
		}
	}
	private class Result {
		public String url;

		static {
			fixHelper.fixfunc(new int[]{12492, 1});
		}
	}
}
