/*
 * Hot tab: a scroll indicator above a ViewPager, with one page for each hot tag read from the
 * cached appbase answer. A tag whose keyword is "video" gets a VideoFragment; every other tag gets
 * a HotItemFragment whose arguments carry its keyword. On each "net_change" broadcast,
 * HotFragmentReceiverTask detaches and reattaches this fragment, so onCreateView runs again and
 * rebuilds the tags and pages from the newer answer. The receiver is registered once per instance
 * and unregistered in onDestroy.
 */
package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.hot.HotItemFragment;
import com.duowan.dnf.hot.VideoFragment;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.AppModel;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

public class HotFragment extends Fragment {

	private BroadcastReceiver appbasereceiver;
	/**
	 * Pages in the same order as the adapter's titles; a new list is made on each onCreateView so
	 * a rebuild does not append to the old pages.
	 */
	private ArrayList<Fragment> hotItemFragmentArrayList;
	private MyAdapter myAdapter;
	private ViewPager viewPager;
	private ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> hotTabs;
	private IndicatorViewPager indicatorViewPager;

	static {
		fixHelper.fixfunc(new int[]{10469, 10470, 10471, 10472});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hot, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.hot_viewpager);
		indicatorViewPager = new IndicatorViewPager(
				(ScrollIndicatorView) view.findViewById(R.id.hot_indicator), viewPager);
		// one page for each hot tag of the cached appbase answer
		hotTabs = GeziCommonTool.getHotTag(getActivity());
		hotItemFragmentArrayList = new ArrayList<Fragment>();
		// A child fragment manager, because the pages are fragments nested inside this one.
		myAdapter = new MyAdapter(getChildFragmentManager());
		myAdapter.initHotTags(hotTabs);
		indicatorViewPager.setAdapter(myAdapter);
		// onCreateView runs again after every detach and attach, but the field survives, so the
		// receiver is registered only on the first pass and onDestroy unregisters it once.
		if (appbasereceiver == null) {
			appbasereceiver = new HotFragmentReceiver(this);
			getActivity().registerReceiver(appbasereceiver, new IntentFilter("net_change"));
		}
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(appbasereceiver);
	}

	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		/**
		 * keywords and hotTags grow in step with hotItemFragmentArrayList, one entry per tag, so
		 * index i means the same tab in all three lists.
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
		public void initHotTags(ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> hot_item) {
			// Keeps the order of the answer: tag i gives the title of tab i and builds page i.
			for (AppModel.AppbaseResponser.Result.Hot_tab tab : hot_item) {
				hotTags.add(tab.title);
				keywords.add(tab.keyword);
				// the video tag's page is the video fragment with its own segments
				if ("video".equals(tab.keyword)) {
					hotItemFragmentArrayList.add(new VideoFragment());
					continue;
				}
				HotItemFragment fragment = new HotItemFragment();
				Bundle arguments = new Bundle();
				arguments.putString("keyword", tab.keyword);
				fragment.setArguments(arguments);
				hotItemFragmentArrayList.add(fragment);
			}
		}

		@Override
		public int getCount() {
			// Counts the titles, which equals the number of pages because each tag adds exactly
			// one of each.
			return hotTags.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.hot_tab_item, container, false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(hotTags.get(position));
			// the tab is as wide as its text plus a margin on each side
			textView.setWidth(getTextWidth(textView) + GeziCommonTool.dip2px(getActivity(), 24));
			return convertView;
		}

		private int getTextWidth(TextView textView) {
			// Rounds up so that a fractional text width is not cut short when converted to int.
			return (int) Math.ceil(textView.getPaint().measureText(textView.getText().toString()));
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			return hotItemFragmentArrayList.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE tells the pager to destroy and recreate every page when the data
			// changes instead of keeping the old ones.
			return PagerAdapter.POSITION_NONE;
		}
	}
}
