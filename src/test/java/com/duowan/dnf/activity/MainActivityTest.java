/*
 * Tests of the second version's main screen against the API server. start builds the activity with
 * or without a url extra and then idles the main looper. The tab test checks that each tab shows
 * one fragment and selects only its own view. The url tests cover three cases: a web link starts
 * WebViewActivity with that url, it does so only once even after the screen is recreated, and
 * other schemes or a host-less link start nothing. The back tests cover a quick double press,
 * which leaves, and presses 3 s apart, which only toast.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.duowan.bbs.activity.AttentionFragment;
import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The second version's main screen (the program's own launcher is com.duowan.dnf.MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private static MainActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", url);
        // With a null url no intent is passed, so the activity has no url extra at all rather than
        // one holding null.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, url == null ? null : intent).setup().get();
        ApiServerRule.idle();
        return activity;
    }

    @Test
    public void eachTabShowsItsOwnFragmentOnly() {
        MainActivity activity = start(null);
        // tabs and shown are parallel: tab i must show fragment class i.
        int[] tabs = {R.id.main_tab_jiadian, R.id.main_tab_bbs, R.id.main_tab_mine, R.id.main_tab_news};
        Class<?>[] shown = {JiaDianFragment.class, AttentionFragment.class, MineFragment.class, NewsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ApiServerRule.idle();
            int visible = 0;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    visible++;
                    assertEquals(shown[i], fragment.getClass());
                }
            }
            // Exactly one fragment may be visible, and it must be the clicked tab's.
            assertEquals(1, visible);
            for (int tab : tabs) {
                // Only the clicked tab's view is selected.
                assertEquals(tab == tabs[i], activity.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void aUrlExtraOpensThatWebPage() {
        String url = "https://app.portal.example/index.php?r=default/action";
        Intent started = shadowOf(start(url)).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    @Test
    public void aUrlExtraOpensItsPageOnceThoughTheScreenIsRecreated() {
        String url = "https://app.portal.example/index.php?r=default/action";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", url);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(url, shadowOf(screen.get()).getNextStartedActivity().getStringExtra("url"));
        // recreate builds a new activity with the same intent; any started activity after this
        // would mean the page was opened a second time.
        screen.recreate();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aUrlExtraThatIsNoWebLinkOpensNothing() {
        assertNull(shadowOf(start("ftp://app.portal.example/a")).getNextStartedActivity());
        assertNull(shadowOf(start("http://")).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        MainActivity activity = start(null);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.main_back_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressesThreeSecondsApartOnlyShowTheTip() throws InterruptedException {
        MainActivity activity = start(null);
        activity.onBackPressed();
        // the wall clock: MainActivity times the presses with System.currentTimeMillis
        Thread.sleep(3000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Both presses showed the tip, so the second press, at least 3 s later, started a new
        // count instead of leaving.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
