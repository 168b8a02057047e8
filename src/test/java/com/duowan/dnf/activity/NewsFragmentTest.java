/*
 * Hosts a fragment alone in a bare FragmentActivity through host, which MineFragmentTest reuses.
 * host commits the fragment at once and idles the main looper. loaded asks the pager's adapter for
 * the page fragment at a position and reads the last url its WebView loaded. The tests check the
 * news channels: titles in the strip, lazy page loading, and strip and pager following each other.
 * A further test checks that the jiadian fragment loads its jobs page with the toolbar hidden.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ApiServerRule.idle();
        return activity;
    }

    /** The url that the pager's page at the position loaded, null when none. */
    static String loaded(ViewPager pager, int position) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        // Needs the page's view already created; null means that page's WebView has loaded nothing
        // yet.
        return shadowOf((WebView) page.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void newsShowsItsChannelsInAPagerWithTheStripAndEachChannelLoadsItsPage() {
        FragmentActivity activity = host(NewsFragment.newInstance());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.news_view_pager);
        ViewGroup strip = (ViewGroup) activity.findViewById(R.id.live_channel_scrollList);
        // Five channels in the pager, whose strip titles must appear in this order.
        assertEquals(5, pager.getAdapter().getCount());
        String[] titles = {"热门", "视频", "活动", "职业", "图集"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i).findViewById(R.id.channel_text)).getText().toString());
        }
        assertEquals("http://app.portal.example/index.php?r=default/hot", loaded(pager, 0));
        // Page 2 loads nothing until it is shown.
        assertNull(loaded(pager, 2));

        // Tapping a strip entry moves the pager there, and only then does that page load its url.
        strip.getChildAt(2).performClick();
        ApiServerRule.idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("http://app.portal.example/index.php?r=default/action", loaded(pager, 2));

        pager.setCurrentItem(1);
        ApiServerRule.idle();
        // Changing the page in the pager selects the matching strip entry in turn.
        assertTrue(strip.getChildAt(1).isSelected());
        // The video channel loads a page on another host.
        assertEquals("http://m.v.huya.com/dnf/?vfrom=dnfboxwap&sdkplayer=1", loaded(pager, 1));
    }

    @Test
    public void jiadianShowsItsJobsPage() {
        FragmentActivity activity = host(JiaDianFragment.newInstance());
        assertEquals("http://app.portal.example/m/jdmn/jobs.html", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The jiadian page is shown without its toolbar.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_toolbar).getVisibility());
    }
}
