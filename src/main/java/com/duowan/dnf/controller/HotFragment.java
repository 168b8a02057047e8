package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;

public class HotFragment extends Fragment {

	private BroadcastReceiver appbasereceiver;
	private ArrayList<Fragment> hotItemFragmentArrayList;
	private MyAdapter myAdapter;
	private ViewPager viewPager;
	private ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> hotItem;
	private IndicatorViewPager indicatorViewPager;

	static {
		fixHelper.fixfunc(new int[]{10469, 10470, 10471, 10472});
	}

	/**
	 * Can run more than once per fragment instance, whenever its view is recreated.
	 */
	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Runs on every return to the foreground, so any work here repeats each time.
	 */
	@Override
	public native void onStart();

	@Override
	public native void onDestroy();

	/**
	 * Inner class, so each adapter keeps its enclosing HotFragment reachable.
	 */
	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		/**
		 * Both lists start empty rather than null.
		 */
		private ArrayList<String> keywords = new ArrayList<String>();
		private ArrayList<String> hotTags = new ArrayList<String>();

		static {
			fixHelper.fixfunc(new int[]{8013, 8014, 8015, 8016, 8017, 8018, 8019});
		}

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		//添加顶部分类标签
		public native void initHotTags(ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> hot_item);

		@Override
		public native int getCount();

		@Override
		public native View getViewForTab(int position, View convertView, ViewGroup container);

		private native int getTextWidth(TextView textView);

		@Override
		public native Fragment getFragmentForPage(int position);

		/**
		 * Returning POSITION_NONE makes the pager rebuild that page after a data change;
		 * POSITION_UNCHANGED keeps it.
		 */
		@Override
		public native int getItemPosition(Object object);
	}
}
