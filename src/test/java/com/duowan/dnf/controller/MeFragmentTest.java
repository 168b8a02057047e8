/*
 * Checks the me tab of MainActivity signed out and signed in. Signed out, the unbind view and the
 * first entry lead to login, while about opens directly. After MeListsTest.signIn and a stop and
 * restart of the activity, the header shows the profile of account 1001 from the API server, and
 * the entries open that user's lists.
 */
package com.duowan.dnf.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.me.AboutusActivity;
import com.duowan.dnf.me.CollectActivity;
import com.duowan.dnf.me.LoginActivity;
import com.duowan.dnf.me.MeListsTest;
import com.duowan.dnf.me.MyCommentActivity;
import com.duowan.dnf.me.MyTopicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps the me tab's entry (0 my topics, 1 my comments, 2 collects, 3 about); the screen it opens. */
    private static String tapEntry(Activity activity, int entry) {
        ListView list = (ListView) activity.findViewById(R.id.me_list);
        // Header views come before the entries among the list's children, so the entry index is
        // shifted by their count; only laid-out rows are children.
        list.getChildAt(list.getHeaderViewsCount() + entry).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutItAsksForALoginAndLoggedInItShowsTheUserAndOpensTheirLists() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.setting_layout).performClick();
        ApiServerRule.idle();
        // isShown also needs every parent to be visible, so it proves the me tab is the one on
        // screen.
        assertTrue(activity.findViewById(R.id.me_unbind_view).isShown());
        assertFalse(activity.findViewById(R.id.me_login_view).isShown());
        activity.findViewById(R.id.me_unbind_view).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tapEntry(activity, 0));
        assertEquals(AboutusActivity.class.getName(), tapEntry(activity, 3));

        // back from a login, onStart shows who is logged in
        MeListsTest.signIn(1001);
        // Walks the activity through pause, stop, restart, start and resume, as when coming back
        // from the login screen, so onStart loads the user.
        controller.pause().stop().restart().start().resume();
        ApiServerRule.idle();
        assertFalse(activity.findViewById(R.id.me_unbind_view).isShown());
        // These values come from the API server for account 1001 once idle has let the request
        // finish.
        assertEquals("阿拉德勇士", text(activity, R.id.me_nickname));
        assertEquals("LV5", text(activity, R.id.me_level));
        assertEquals("300", text(activity, R.id.me_points));
        assertEquals("8", text(activity, R.id.me_fans));
        assertEquals("3", text(activity, R.id.me_follows));
        assertEquals("跨一 剑魂", text(activity, R.id.me_des));
        assertEquals(MyTopicActivity.class.getName(), tapEntry(activity, 0));
        assertEquals(MyCommentActivity.class.getName(), tapEntry(activity, 1));
        assertEquals(CollectActivity.class.getName(), tapEntry(activity, 2));
    }
}
