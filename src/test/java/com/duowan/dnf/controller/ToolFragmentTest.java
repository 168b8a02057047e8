/*
 * Robolectric tests of the tool tab. Each test builds either MainActivity or a bare
 * FragmentActivity holding a ToolFragment, then waits through ApiServerRule until the tool list
 * shows a row with a given label. It then taps that row and checks the Intent the activity started
 * and the screen that Intent opens. The find helper walks the view tree for a TextView with
 * exactly that text, and a row tap clicks that view's parent, the row container. Started
 * activities are read from the Robolectric shadow queue, so stale entries are drained before the
 * tap whose Intent is checked.
 */
package com.duowan.dnf.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.hot.richmedia.RichMediaListActivity;
import com.duowan.dnf.hot.richmedia.RichMediaListView;
import com.duowan.dnf.tool.ToolWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {
    /**
     * Each test gets its own ApiServerRule; the tests use its static waitFor and idle to let the
     * tool list fill before they look at it.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Test
    public void toolTabListsTheAppbaseToolsAndATapOpensTheWebPageWithItsTitle() throws Exception {
        // setup() takes MainActivity through create, start and resume so its views exist; in this
        // test the click on tool_layout is what brings the tool list up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tool_layout).performClick();
        ApiServerRule.waitFor(() -> find(activity.findViewById(R.id.tool_fragment_richMediaView), "伤害计算") != null);
        View richMediaView = activity.findViewById(R.id.tool_fragment_richMediaView);
        // The loop has no body: each call removes one queued Intent, so once it ends the queue is
        // empty and the read after the tap returns only what the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }

        ((View) find(richMediaView, "伤害计算").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolWebActivity.class.getName(), next.getComponent().getClassName());
        // The captured Intent is fed to a new ToolWebActivity, so the test can check that the
        // tool's title reaches the title bar and that its link is the last URL the shadow WebView
        // loaded.
        ToolWebActivity web = Robolectric.buildActivity(ToolWebActivity.class, next).setup().get();
        assertEquals("伤害计算", ((TextView) web.findViewById(R.id.tool_web_title)).getText().toString());
        assertEquals("https://m.app.example/calc", shadowOf((WebView) web.findViewById(R.id.tool_web_view)).getLastLoadedUrl());
    }

    @Test
    public void toolsWaitForTheAppbaseAnswerAndAToolWithoutLinkOpensThePortal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so its views are findable at once; the
        // zero-children assert pins that no tool rows exist before the stored answer and broadcast
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolFragment()).commitNow();
        ViewGroup richMediaView = (ViewGroup) activity.findViewById(R.id.tool_fragment_richMediaView);
        assertEquals(0, richMediaView.getChildCount());

        // Writes an appbase answer into the preferences and then broadcasts net_change; the test
        // expects the fragment to rebuild its rows from that stored JSON, here one tool titled
        // Wiki whose link is empty.
        activity.getSharedPreferences("geziyizc", Context.MODE_PRIVATE).edit().putString("app_base_info",
                "{status:200,result:{tool:[{type:'tool',tool:[{title:'Wiki',link:''}]}]}}").commit();
        activity.sendBroadcast(new Intent("net_change"));
        // idle lets the broadcast and the work it causes finish before the row is searched for.
        ApiServerRule.idle();
        ((View) find(richMediaView, "Wiki").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolWebActivity.class.getName(), next.getComponent().getClassName());
        // A tool with an empty link still opens ToolWebActivity, with a fixed portal page as the
        // urlStr extra.
        assertEquals("http://www.gameportal.example/index.shtml", next.getStringExtra("urlStr"));
        // Null here shows the tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSearcherOpensTheListOfTheEquipmentsThatMatchTheTypedText() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tool_layout).performClick();
        // The EditText is taken to be the second child of the search button's parent; the typed
        // text is a name followed by an enhancement level.
        ApiServerRule.waitFor(() -> find(activity.findViewById(R.id.tool_fragment_richMediaView), "查询") != null);
        View tools = activity.findViewById(R.id.tool_fragment_richMediaView);
        ((EditText) ((ViewGroup) find(tools, "查询").getParent()).getChildAt(1)).setText("无影剑 +12");
        find(tools, "查询").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichMediaListActivity.class.getName(), next.getComponent().getClassName());

        RichMediaListActivity list = Robolectric.buildActivity(RichMediaListActivity.class, next).setup().get();
        RichMediaListView rows = list.findViewById(R.id.rm_list_view);
        // The list activity fills its rows after setup, so the count is waited on; the one row's
        // title puts the level before the name, "+12 无影剑" for the typed "无影剑 +12".
        ApiServerRule.waitFor(() -> rows.getCount() > 0);
        assertEquals("装备查询", ((TextView) list.findViewById(R.id.rm_list_title_label)).getText().toString());
        assertEquals(1, rows.rmArray.size());
        assertEquals("+12 无影剑", rows.rmArray.get(0).title);
    }

    /** The text view under root that shows text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
