package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.hot.richmedia.RichMediaView;

public class DiscoverFragment extends Fragment {
	private View topView;
	private BroadcastReceiver funbasereceiver;
	private ListView listView;
	private RichMediaView richMediaView;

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
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private native void topViewInit(LayoutInflater inflater);

private class DiscoverAdapter extends BaseAdapter {

		private Context context;

		static {
			fixHelper.fixfunc(new int[]{8530, 8531, 8532, 8533, 8534, 8535, 8536});
		}

		public DiscoverAdapter(Context context) {
			this.context = context;
		}

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int position);

		@Override
		public native long getItemId(int position);

		/**
		 * Must return a value from 0 up to the type count minus one, or list recycling fails.
		 */
		@Override
		public native int getItemViewType(int position);

		/**
		 * Must stay constant while the adapter is attached to the list.
		 */
		@Override
		public native int getViewTypeCount();

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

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
