/*
 * Checks the two entry screens. The splash starts MainActivity and finishes once the pending work
 * runs, and the guide offers four pages whose first-page tap records the guide as seen in
 * SettingsStore and then moves on to MainActivity.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.duowan.bbs.SettingsStore;
import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashGuideTest {

    private static String started(Activity activity) {
        // Reads the intent Robolectric recorded for the next started activity; when nothing was
        // started it is null and this call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashFadesInThenOpensTheMainScreenAndCloses() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Lets the pending scheduled work run so the splash hands over to the main screen before
        // the asserts.
        ApiServerRule.idle();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGuideShowsFourPagesAndATapStoresItSeenAndOpensTheMainScreen() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        ImageView first = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.first, shadowOf(first.getDrawable()).getCreatedFromResId());

        first.performClick();
        // The default true is returned only for a missing key, so false proves the tap wrote the
        // setting.
        assertFalse(SettingsStore.getBoolean("guide_page", true));
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
