/*
 * Drives the share sheet that a web page's more menu starts: its six buttons, the login it asks
 * for before collecting, and the favourites round trip against the API server that ApiServerRule
 * runs. The helpers chain together. WebViewActivityTest.open builds the page, share clicks the
 * page's more icon and builds a ShareActivity from the recorded intent, and button reaches into
 * the sheet's views by position. The favourites tests depend on the account held by AccountStore,
 * so each of them sets the account it needs before acting.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.duowan.bbs.login.Account;
import com.duowan.bbs.login.AccountStore;
import com.duowan.bbs.login.LoginActivity;
import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.api.CollectEvents;
import com.duowan.dnf.api.FavoriteApi;
import com.duowan.dnf.api.event.ApiEvent;
import com.duowan.dnf.api.event.FavoriteEvent;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Shares the page url with WebViewActivityTest, whose open helper builds every page used here.
     */
    static final String ACTION = WebViewActivityTest.ACTION;

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The share sheet that the page's more menu opens. */
    static ShareActivity share(WebViewActivity page) {
        page.findViewById(R.id.iv_more).performClick();
        // Robolectric records the started intent instead of launching the sheet, so the intent is
        // read back here and then used to build the sheet through setup.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    static CheckedTextView button(ShareActivity sheet, int position) {
        ViewGroup page = (ViewGroup) sheet.findViewById(android.R.id.content);
        // The buttons sit under the content view's first child, then that child's first child, in
        // display order; a change to that nesting breaks every lookup here.
        return (CheckedTextView) ((ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void theSheetSharesThePageAndCloses() {
        ShareActivity sheet = share(WebViewActivityTest.open(ACTION, "活动", true, true));
        // Expected labels in display order; index 5 is the collect button that the other tests
        // click.
        String[] texts = {"微信好友", "朋友圈", "QQ好友", "QQ空间", "微博", "收藏"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], button(sheet, i).getText().toString());
        }
        button(sheet, 0).performClick();
        // Sharing to the first target finishes the sheet straight away.
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void collectAsksForLoginFirstWhenSignedOut() {
        ShareActivity sheet = share(WebViewActivityTest.open(ACTION, "活动", true, true));
        button(sheet, 5).performClick();
        ShadowActivity.IntentForResult login = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Login is started for a result with request code 1, and the sheet stays open while
        // waiting for it.
        assertEquals(1, login.requestCode);
        assertFalse(sheet.isFinishing());
    }

    @Test
    public void collectAddsThePageToTheFavouritesOnTheServerThenRemovesIt() throws Exception {
        // Signing in as account 7 before opening the page sends the collect click to the server
        // instead of the login screen.
        AccountStore.getInstance().setAccount(new Account(7, "dnf_player", "cookie7"));
        WebViewActivity page = WebViewActivityTest.open(ACTION, "活动", true, true);
        ShareActivity sheet = share(page);
        button(sheet, 5).performClick();
        assertTrue(sheet.isFinishing());
        // The toast follows the server's asynchronous answer, so waitFor polls for it instead of
        // asserting at once.
        ApiServerRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        ShareActivity again = share(page);
        // A second sheet for the same page asks for the favourite status, and the collect button
        // becomes checked and relabelled only once that answer arrives.
        ApiServerRule.waitFor(() -> button(again, 5).isChecked());
        assertEquals("取消收藏", button(again, 5).getText().toString());
        button(again, 5).performClick();
        assertTrue(again.isFinishing());
        ApiServerRule.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hears the answers of the favourites API. */
    public static class Answers {
        /**
         * Every ApiEvent posted while this listener is registered, in arrival order.
         */
        final List<ApiEvent<?>> events = new ArrayList<>();

        /**
         * EventBus calls this on the main thread for each posted ApiEvent of any subtype, so
         * status, collect and failure answers all land here.
         */
        public void onEventMainThread(ApiEvent<?> event) {
            events.add(event);
        }

        ApiEvent<?> next() throws InterruptedException {
            // The size is taken before waiting so that the returned event is the first one posted
            // after this call. Example: with 2 events stored, it waits for a third and returns
            // events.get(2).
            int count = events.size();
            ApiServerRule.waitFor(() -> events.size() > count);
            return events.get(count);
        }
    }

    @Test
    public void aFavouriteBelongsToTheAccountThatAddedIt() throws Exception {
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        // With no signed-in account the status request answers with code 403.
        FavoriteApi.getFavoriteStatus(ACTION);
        assertEquals(403, answers.next().response.code);

        AccountStore.getInstance().setAccount(new Account(7, "dnf_player", "cookie7"));
        FavoriteApi.addFavorite(ACTION);
        // Adding a favourite answers with a CollectEvent.
        assertTrue(answers.next() instanceof CollectEvents.CollectEvent);
        FavoriteApi.getFavoriteStatus(ACTION);
        ApiEvent<?> status = answers.next();
        assertTrue(status.isSuccess());
        assertEquals(ACTION, ((FavoriteEvent) status).request.url);

        // After a switch to account 8 the status for the same url fails with code -1, so the
        // favourite added by account 7 is not seen by another account.
        AccountStore.getInstance().setAccount(new Account(8, "other_player", "cookie8"));
        FavoriteApi.getFavoriteStatus(ACTION);
        status = answers.next();
        assertFalse(status.isSuccess());
        assertEquals(-1, status.response.code);
        // Unregistering keeps this listener from collecting events posted on the shared default
        // bus by later tests.
        EventBus.getDefault().unregister(answers);
    }
}
