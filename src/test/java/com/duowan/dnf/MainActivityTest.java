/*
 * Robolectric test of the launcher MainActivity, with ApiServerRule providing the server and a
 * fresh EventBus. TABS, LABELS and FRAGMENTS are parallel arrays, so the same index names one
 * tab's button, label and fragment class. The test clicks each tab and checks label colours and
 * fragment visibility. It then counts the tab fragments and checks that back must be pressed twice
 * to leave.
 */
package com.duowan.dnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.duowan.dnf.controller.DiscoverFragment;
import com.duowan.dnf.controller.HotFragment;
import com.duowan.dnf.controller.MeFragment;
import com.duowan.dnf.controller.SquareFragment;
import com.duowan.dnf.controller.ToolFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * The order of these three arrays must match, since entry i of each describes the same tab.
     */
    private static final int[] TABS = {R.id.hot_layout, R.id.discover_layout, R.id.square_layout, R.id.tool_layout, R.id.setting_layout};
    private static final int[] LABELS = {R.id.hot_text, R.id.discover_text, R.id.square_text, R.id.tool_text, R.id.setting_text};
    private static final Class<?>[] FRAGMENTS = {HotFragment.class, DiscoverFragment.class, SquareFragment.class, ToolFragment.class, MeFragment.class};

    @Test
    public void eachTabShowsItsOwnFragmentAndBackTwiceLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int selected = activity.getResources().getColor(R.color.tab_text_selected);
        // Walks from the last tab to the first, so even the first tab is reached by a click from
        // another tab.
        for (int tab = TABS.length - 1; tab >= 0; tab--) {
            activity.findViewById(TABS[tab]).performClick();
            ApiServerRule.idle();
            for (int other = 0; other < TABS.length; other++) {
                // Exactly the clicked tab's label has the selected colour, and every other label
                // has a different one.
                assertEquals(other == tab, ((TextView) activity.findViewById(LABELS[other])).getCurrentTextColor() == selected);
            }
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The class name is the failure message: a fragment is visible only if it belongs
                // to the clicked tab, and every other fragment is hidden.
                assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == FRAGMENTS[tab], fragment.isVisible());
            }
        }
        int tabFragments = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            tabFragments += java.util.Arrays.asList(FRAGMENTS).contains(fragment.getClass()) ? 1 : 0;
        }
        // After every tab has been visited, exactly five tab fragments exist.
        assertEquals(5, tabFragments);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is handled without finishing and shows the tip toast; the second
        // one finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.main_back_tips), ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
