/*
 * Shows a row of news channels above a pager of web pages, one page per channel, and keeps the two
 * in step. Picking a channel moves the pager, and swiping the pager marks the matching channel.
 * Both read the same channel list in list order, so a channel's position in the row equals its
 * page index.
 */
package com.duowan.dnf.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.dnf.R;
import com.duowan.dnf.view.ChannelScrollListView;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {
    private ViewPager viewPager;
    private ChannelScrollListView channelList;
    private NewsAdapter adapter;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dnf_fragment_news, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.news_view_pager);
        channelList = (ChannelScrollListView) view.findViewById(R.id.news_channel_scroll_list);
        channelList.setOnSelectedItemChangedListener(new ChannelScrollListView.OnSelectedItemChangedListener() {
            @Override
            public void onItemSelected(final int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                channelList.setItemSelected(position);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<NewsItem> channels = buildChannels();
        // The adapter field outlives the view, so a recreated view reuses the adapter with a fresh
        // list. setAdapter below then makes the pager read that list again.
        if (adapter == null) {
            adapter = new NewsAdapter(getChildFragmentManager(), channels);
        } else {
            adapter.setItems(channels);
        }
        // With five channels, a limit of 4 keeps every page alive: from page 0, pages 1 to 4 are
        // all within the limit.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        channelList.setData(channels);
    }

    /**
     * Pages are placed by list position, so the first entry is page 0 and the last is page 4.
     */
    private ArrayList<NewsItem> buildChannels() {
        ArrayList<NewsItem> channels = new ArrayList<NewsItem>();
        channels.add(new NewsItem("热门", "http://app.portal.example/index.php?r=default/hot", 1));
        channels.add(new NewsItem("视频", "http://m.v.huya.com/dnf/", 2));
        channels.add(new NewsItem("活动", "http://app.portal.example/index.php?r=default/action", 3));
        channels.add(new NewsItem("职业", "http://app.portal.example/index.php?r=user/rolevideo", 4));
        channels.add(new NewsItem("图集", "http://gallery.portal.example/", 5));
        return channels;
    }

    /**
     * Uses the child fragment manager, so the page fragments belong to this fragment. The state
     * adapter may drop pages and recreate them, and each time getItem builds a new WebViewFragment
     * from the item's URL.
     */
    public class NewsAdapter extends FragmentStatePagerAdapter {
        private ArrayList<NewsItem> items;

        public NewsAdapter(FragmentManager fm, ArrayList<NewsItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int i) {
            return WebViewFragment.newInstance(items.get(i).url,
                    null, false, true, true, (items.get(i).url == "http://gallery.portal.example/")? true:false);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public void setItems(ArrayList<NewsItem> items) {
            this.items = items;
        }
    }

    /**
     * This is an inner class, so each item keeps a reference to the fragment that built it.
     */
    public class NewsItem {
        public String title;
        public String url;
        public int index;
        NewsItem(String title, String url, int index) {
            this.title = title;
            this.url = url;
            this.index = index;
        }
    }
}
