/*
 * Checks the discover tab of MainActivity: the rich-media items built from the appbase answer
 * stored at start, the entry list below them, and whether tapping an entry asks for a login, asks
 * for a binding or opens its web page. setUp opens the tab and waits until the fragment has drawn
 * its rich-media views, so each test starts with the stored answer applied. The user is written
 * with GeziCommonTool.saveUserInfo, and its GEZI_ID decides between the bind dialog and the web
 * pages.
 */
package com.duowan.dnf.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.hot.HotItemActivity;
import com.duowan.dnf.hot.richmedia.RichMediaActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.me.LoginActivity;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.square.TopicActivity;
import com.duowan.dnf.tool.ToolWebActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private MainActivity activity;
    private DiscoverFragment fragment;
    /**
     * Adapter of the discover list: position 0 is the rich-media header and the entries follow.
     */
    private ListAdapter entries;

    /** The discover tab, once the appbase answer of the start has reached it. */
    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.discover_layout).performClick();
        // Polls because the appbase answer arrives from the API server asynchronously; the
        // fragment counts as ready once richMediaView has children.
        ApiServerRule.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DiscoverFragment && ((DiscoverFragment) f).richMediaView.getChildCount() > 0));
        fragment = (DiscoverFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).findFirst().get();
        entries = ((ListView) fragment.getView().findViewById(R.id.discover_list)).getAdapter();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the entry at position (0 is the rich-media header). */
    private void tapEntry(int position) {
        // Builds a fresh row view from the adapter and clicks it, so the row's own click handler
        // runs, not the list's item click.
        entries.getView(position, null, (ViewGroup) fragment.getView()).performClick();
    }

    /**
     * Saves a user with id 1003 and the given GEZI_ID; the tests use 0 to reach the bind dialog
     * and 5003 to open the pages.
     */
    private void logIn(int geziId) {
        UserEntity user = new UserEntity();
        user.id = 1003;
        user.GEZI_ID = geziId;
        GeziCommonTool.saveUserInfo(activity, user);
    }

    @Test
    public void showsTheFunRichMediaWhoseTapsOpenTheirLinks() {
        // Three fun items: the second is clicked through its first child, the other two directly.
        assertEquals(3, fragment.richMediaView.getChildCount());
        fragment.richMediaView.getChildAt(0).performClick();
        Intent rm = next();
        assertEquals(RichMediaActivity.class.getName(), rm.getComponent().getClassName());
        // rm103 is the rmid carried by the first item.
        assertEquals("rm103", rm.getStringExtra("rmid"));
        ((ViewGroup) fragment.richMediaView.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(TopicActivity.class.getName(), next().getComponent().getClassName());
        fragment.richMediaView.getChildAt(2).performClick();
        assertEquals(HotItemActivity.class.getName(), next().getComponent().getClassName());

        // One header plus three entries, with the mall entry at position 2.
        assertEquals(4, entries.getCount());
        assertEquals(activity.getString(R.string.discover_cmall),
                ((TextView) entries.getView(2, null, (ViewGroup) fragment.getView())).getText().toString());

        // a newer appbase answer is shown on its broadcast
        SharedPreferences sp = activity.getSharedPreferences("geziyizc", Context.MODE_PRIVATE);
        // Reads the stored appbase JSON from the geziyizc preferences, drops the first fun item
        // and writes it back with commit, so the write is done before the broadcast.
        AppModel.AppbaseResponser answer = new Gson().fromJson(sp.getString("app_base_info", null), AppModel.AppbaseResponser.class);
        answer.result.fun.remove(0);
        sp.edit().putString("app_base_info", new Gson().toJson(answer)).commit();
        // The net_change broadcast makes the fragment reread the stored answer; idling the main
        // looper delivers it and leaves two items.
        activity.sendBroadcast(new Intent("net_change"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.richMediaView.getChildCount());
    }

    @Test
    public void entriesOpenTheirPagesOnlyForABoundAccount() {
        // With no user saved, an entry opens the login screen.
        tapEntry(1);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        logIn(0);
        tapEntry(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling the bind dialog closes it and starts nothing.
        dialog.findViewById(R.id.gezi_bind_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next());
        tapEntry(3);
        // Confirming closes the dialog and opens the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.gezi_bind_sure_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        logIn(5003);
        String[] urls = {"https://m.app.example/mission", "https://m.app.example/mall", "https://m.app.example/draw"};
        // With GEZI_ID 5003, entries 1 to 3 open ToolWebActivity in list order, each with its url
        // in the urlStr extra.
        for (int i = 0; i < 3; i++) {
            tapEntry(i + 1);
            Intent web = next();
            assertEquals(ToolWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("urlStr"));
        }
    }
}
