/*
 * Exercises WebViewActivity as built from its createIntent extras: how the url, toolbar, title and
 * more menu appear, and the load state that LoadDataStateView shows through loading, success,
 * error and retry. It also covers the web view's reactions to full-screen video, intercepted
 * links, logins, JS handler callbacks and favourite events. No real pages load. The tests call the
 * WebViewClient and WebChromeClient callbacks through ShadowWebView and read back the last loaded
 * url. ApiServerRule's idle and idleFor run the scheduled work, so timed steps such as the 20
 * second load limit are checked without real waiting.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.duowan.bbs.activity.ThreadActivity;
import com.duowan.bbs.login.Account;
import com.duowan.bbs.login.AccountStore;
import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.HostAppBridge;
import com.duowan.dnf.R;
import com.duowan.dnf.api.CollectEvents;
import com.duowan.dnf.api.common.CancelFavorUrlReq;
import com.duowan.dnf.api.common.FavorUrlReq;
import com.duowan.dnf.api.event.ApiEvent;
import com.duowan.dnf.view.LoadDataStateView;
import com.duowan.vhuya.FullscreenPlayerActivity;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Page url used by most tests here and by ShareActivityTest.
     */
    static final String ACTION = "http://app.portal.example/index.php?r=default/action";

    @Rule
    public ApiServerRule api = new ApiServerRule();

    static WebViewActivity open(String url, String title, boolean toolbar, boolean moreMenu) {
        // Title, toolbar and moreMenu fill the second to fourth arguments after the url; the last
        // two flags stay false for every page opened here.
        Intent intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), url, title, toolbar, moreMenu, false, false);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static WebView web(WebViewActivity activity) {
        return (WebView) activity.findViewById(R.id.web_view);
    }

    static int state(WebViewActivity activity) {
        // Returns the numeric state the tests compare: as asserted below, 1 is seen while loading,
        // 2 after a finished load and 4 after an error.
        return ((LoadDataStateView) activity.findViewById(R.id.load_data_state_view)).getLoadDataState();
    }

    @Test
    public void theUrlLoadsWithToolbarTitleAndMoreMenuAsTheExtrasSay() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        assertEquals(ACTION, shadowOf(web(activity)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals("活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_more).getVisibility());

        // Without the more menu the icon is INVISIBLE, not GONE; without the toolbar the whole bar
        // is GONE even when the more flag is set.
        assertEquals(View.INVISIBLE, open(ACTION, "活动", true, false).findViewById(R.id.iv_more).getVisibility());
        assertEquals(View.GONE, open(ACTION, null, false, true).findViewById(R.id.ll_toolbar).getVisibility());
    }

    @Test
    public void pullToRefreshLoadsThePageAgain() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        // Makes later loadUrl calls run the page start and finish callbacks, so the reload started
        // by the pull can complete.
        shadowOf(web(activity)).performSuccessfulPageLoadClientCallbacks();
        PtrFrameLayout refresh = (PtrFrameLayout) activity.findViewById(R.id.ptr_frame_layout);
        // autoRefresh(true) starts the refresh at once; idle then lets the reload and the end of
        // the refresh run.
        refresh.autoRefresh(true);
        assertTrue(refresh.isRefreshing());
        ApiServerRule.idle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        // a page given no url shows the error at once
        assertEquals(4, state(open(null, "活动", true, true)));

        WebViewActivity activity = open(ACTION, "活动", true, true);
        ShadowWebView web = shadowOf(web(activity));
        // An error reported for the page's own url switches to the error state and hides the
        // refresh frame.
        web.getWebViewClient().onReceivedError(web(activity), -2, "host lookup", ACTION);
        assertEquals(4, state(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ptr_frame_layout).getVisibility());

        // Lets the reload started by the retry tap run its callbacks, so idling moves the state
        // from loading to loaded.
        web.performSuccessfulPageLoadClientCallbacks();
        activity.findViewById(R.id.ll_error_view).performClick();
        assertEquals(1, state(activity));
        ApiServerRule.idle();
        assertEquals(2, state(activity));
        assertEquals(View.VISIBLE, web(activity).getVisibility());
    }

    @Test
    public void backTakesTheJobsPageBackThenLeaves() {
        WebViewActivity activity = open("http://app.portal.example/m/jdmn/jobs.html", null, true, false);
        // goBack on the jobs page reloads it with from=goback appended instead of leaving; the
        // back icon then finishes the activity.
        HostAppBridge.goBack(web(activity));
        assertEquals("http://app.portal.example/m/jdmn/jobs.html?from=goback", shadowOf(web(activity)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoOfThePageGoesFullScreenUntilBack() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback sets hidden[0] when the activity asks the video to leave full screen; the
        // array lets the lambda write to it.
        shadowOf(web(activity)).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout custom = (FrameLayout) activity.findViewById(R.id.web_custom);
        assertEquals(video, custom.getChildAt(0));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Full screen here means the toolbar gone, landscape orientation and FLAG_FULLSCREEN set
        // on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Back during a full-screen video leaves full screen: the callback runs, the custom frame
        // hides, the toolbar returns and the orientation goes back to portrait, without finishing.
        activity.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, custom.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_toolbar).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aHuyaPlayLinkOpensTheFullScreenPlayer() {
        WebViewActivity activity = open("http://m.v.huya.com/dnf/", null, true, true);
        // true means the activity handles the link itself instead of the web view; the vid extra
        // is 10086, taken from the link's path.
        assertTrue(shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity), "http://m.v.huya.com/sdkplay/10086"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullscreenPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dnfboxandroidapp", next.getStringExtra("appId"));
        assertEquals("10086", next.getStringExtra("vid"));
    }

    @Test
    public void aThreadLinkOpensTheThreadPage() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        assertTrue(shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity), "http://bbs.example/thread-2046-1-1.html"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), next.getComponent().getClassName());
        // tid 2046 comes from the thread-2046-1-1.html link.
        assertEquals(2046, next.getIntExtra("tid", 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLoadedPageLoadsAgainAfterALogin() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        ShadowWebView web = shadowOf(web(activity));
        // onPageFinished alone moves the state to 2; the next line lets the reload that follows
        // the login run its callbacks.
        web.getWebViewClient().onPageFinished(web(activity), ACTION);
        assertEquals(2, state(activity));
        web.performSuccessfulPageLoadClientCallbacks();
        // Setting an account reloads a page that had finished loading, so the state goes back to 1
        // until idle completes the load.
        AccountStore.getInstance().setAccount(new Account(7, "dnf_player", "cookie7"));
        assertEquals(1, state(activity));
        ApiServerRule.idle();
        assertEquals(2, state(activity));
    }

    @Test
    public void theHotPageFunctionKeptThroughHostAppIsCalledByItsJsCallbackEvent() {
        WebViewActivity hot = open("http://app.portal.example/index.php?r=default/hot", null, false, false);
        WebViewActivity other = open(ACTION, null, false, false);
        for (WebViewActivity activity : new WebViewActivity[]{hot, other}) {
            // Each page registers a userSign handler through the HostApp prompt with callback id
            // 0; the prompt result gets an empty handler because its answer is not checked.
            shadowOf(web(activity)).getWebChromeClient().onJsPrompt(web(activity), ACTION,
                    "{method:'addJsHandler',args:['userSign',{callback:0}]}", "HostApp", new JsPromptResult(result -> { }));
        }
        EventBus.getDefault().post(new HostAppBridge.JsCallbackEvent("userSign"));
        // Only the hot page answers the event by loading a HostApp.callback script with id 0,
        // while the other page keeps its original url.
        assertEquals("javascript:HostApp.callback(0,true,[]);", shadowOf(web(hot)).getLastLoadedUrl());
        assertEquals(ACTION, shadowOf(web(other)).getLastLoadedUrl());
    }

    @Test
    public void theFavouritesPageLoadsAgainWhenAFavouriteWasAddedOrRemoved() {
        String collect = "http://app.portal.example/index.php?r=user/collect";
        WebViewActivity activity = open(collect, null, false, false);
        // The pushed entry becomes the current url, so a reload shows up as page=2 in the last
        // loaded url.
        shadowOf(web(activity)).pushEntryToHistory(collect + "&page=2");
        CollectEvents.CollectEvent failed = new CollectEvents.CollectEvent(new FavorUrlReq(ACTION));
        failed.response = new ApiEvent.Response(403, "请先登录");
        EventBus.getDefault().post(failed);
        // A CollectEvent answered with 403 leaves the page alone.
        assertEquals(collect, shadowOf(web(activity)).getLastLoadedUrl());
        CollectEvents.CancelCollectEvent removed = new CollectEvents.CancelCollectEvent(new CancelFavorUrlReq(ACTION));
        removed.response = new ApiEvent.Response(200, "已取消收藏");
        EventBus.getDefault().post(removed);
        // A successful CancelCollectEvent reloads the current url.
        assertEquals(collect + "&page=2", shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void aPageStillLoadingAfter20SecondsShowsTheError() {
        WebViewActivity activity = open(ACTION, "活动", true, true);
        shadowOf(web(activity)).getWebViewClient().onPageStarted(web(activity), ACTION, null);
        // After 19 seconds the page still shows loading; the next second reaches 20 and switches
        // it to the error state.
        ApiServerRule.idleFor(Duration.ofSeconds(19));
        assertEquals(1, state(activity));
        ApiServerRule.idleFor(Duration.ofSeconds(1));
        assertEquals(4, state(activity));
    }

    @Test
    public void thePageIsSharedWithItsTitleOnceTheTitleIsKnown() {
        WebViewActivity activity = open(ACTION, null, true, true);
        activity.findViewById(R.id.iv_more).performClick();
        // Until a title is known, the more click shows this toast and starts nothing.
        assertEquals("内容加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(web(activity)).getWebChromeClient().onReceivedTitle(web(activity), "活动专题");
        assertEquals("活动专题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.iv_more).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The received title becomes both the toolbar title and the share title, and no image
        // extra is passed.
        assertEquals("活动专题", share.getStringExtra("title"));
        assertEquals(ACTION, share.getStringExtra("url"));
        assertEquals(null, share.getStringExtra("img"));
    }
}
