/*
 * Tests the in-app web page for tools. open builds ToolWebActivity with a title and a start URL,
 * and the tests drive its WebViewClient and back button directly through Robolectric shadows. An
 * https link loads inside the WebView. A link with another scheme is held and opened by an
 * ACTION_VIEW intent only after a confirm dialog is accepted. Back steps through the page's
 * history before finishing.
 */
package com.duowan.dnf.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ToolWebActivityTest {
    @Test
    public void webLinksStayAndALinkLeavingTheWebIsAskedAboutFirst() {
        ToolWebActivity activity = open();
        WebView web = (WebView) activity.findViewById(R.id.tool_web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false lets the WebView load the https link itself, and no dialog appears.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.app.example/calc?page=2"));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // true keeps the WebView from loading the link, and nothing starts until the dialog is
        // confirmed.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/moments"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything the positive button posted run before the started intent is read.
        ApiServerRule.idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // The accepted link is handed on as a view intent with the URL unchanged.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/moments", view.getDataString());
    }

    @Test
    public void backGoesBackInThePageThenLeaves() {
        ToolWebActivity activity = open();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.tool_web_view));
        // The shadow's canGoBack flag decides the branch: with history, back calls goBack once and
        // stays; without, the activity finishes.
        web.setCanGoBack(true);
        activity.findViewById(R.id.tool_web_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.findViewById(R.id.tool_web_back).performClick();
        assertTrue(activity.isFinishing());
    }

    static ToolWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolWebActivity.class)
                .putExtra("titleName", "伤害计算").putExtra("urlStr", "https://m.app.example/calc");
        return Robolectric.buildActivity(ToolWebActivity.class, intent).setup().get();
    }
}
