/*
 * Robolectric tests of the account manager screen. Each test calls start to store two accounts and
 * build the activity, then clicks rows, the edit label, the add row or the logout row, and checks
 * the listed rows, the login state read from LoginManager, and the activities started or the
 * result set. Rows are read as children of the ll_account container, so positions follow the order
 * in which accounts were stored.
 */
package com.duowan.bbs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.bbs.R;
import com.duowan.bbs.login.api.AccountIntentHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    private ActivityController<AccountManagerActivity> controller;

    /** Two stored accounts, the second one current, and the manager showing them. */
    private AccountManagerActivity start() {
        // Order matters: the first test expects row 0 to hold uid 1001 and row 1, the later one,
        // to carry the current marker.
        AccountStore.getInstance().setAccount(new Account(1001, "first", "cookie-1"));
        AccountStore.getInstance().setAccount(new Account(1002, "second", "cookie-2"));
        controller = Robolectric.buildActivity(AccountManagerActivity.class,
                AccountManagerActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        return controller.get();
    }

    @After
    public void stop() {
        // controller is only assigned in start, so every test must call start before this teardown
        // runs.
        controller.pause().stop();
    }

    /**
     * position indexes child views of ll_account, so it matches account order only while that
     * container holds nothing but account rows.
     */
    private static View row(Activity activity, int position) {
        return ((ViewGroup) activity.findViewById(R.id.ll_account)).getChildAt(position);
    }

    private static int rows(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.ll_account)).getChildCount();
    }

    @Test
    public void listsTheAccountsWithTheCurrentOneMarkedAndSwitches() {
        AccountManagerActivity activity = start();
        assertEquals(2, rows(activity));
        assertEquals("first", ((TextView) row(activity, 0).findViewById(R.id.tv_nickname)).getText().toString());
        assertFalse(row(activity, 0).findViewById(R.id.iv_current).isSelected());
        assertTrue(row(activity, 1).findViewById(R.id.iv_current).isSelected());

        // Tapping an account that is not current asks for confirmation in a popup instead of
        // switching at once.
        row(activity, 0).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        // Confirming closes the popup, makes uid 1001 the logged-in user and finishes the manager.
        confirm.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1001, LoginManager.getInstance().getUid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingAnotherAccountKeepsTheLoginAndDeletingTheCurrentOneLogsOut() {
        AccountManagerActivity activity = start();
        // The first tap on tv_edit enters delete mode, relabelling it with the delete text and
        // hiding the add row; tapping a row then selects it, and a second tv_edit tap deletes the
        // selection.
        activity.findViewById(R.id.tv_edit).performClick();
        assertEquals(activity.getString(R.string.account_manager_delete), ((TextView) activity.findViewById(R.id.tv_edit)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_account_add).getVisibility());
        row(activity, 0).performClick();
        assertTrue(row(activity, 0).findViewById(R.id.iv_edit).isSelected());
        // Deleting the non-current account 1001 leaves one row, keeps 1002 logged in and starts no
        // other screen.
        activity.findViewById(R.id.tv_edit).performClick();
        assertEquals(1, rows(activity));
        assertEquals(1002, LoginManager.getInstance().getUid());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Second round: enter delete mode again, select the only row left, the current account
        // 1002, and delete it.
        activity.findViewById(R.id.tv_edit).performClick();
        row(activity, 0).performClick();
        activity.findViewById(R.id.tv_edit).performClick();
        assertEquals(0, AccountStore.getInstance().getAccounts().size());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // With the current account gone the store is empty, nobody is logged in, and the login
        // screen is opened for a result with request code 1.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }

    @Test
    public void addOpensTheLoginAndLogoutLogsOutThenClosesWithTheLoginsAnswer() {
        AccountManagerActivity activity = start();
        activity.findViewById(R.id.rl_account_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), add.intent.getComponent().getClassName());
        // A cancelled add leaves the manager open with both accounts.
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        // Logout logs out and hides the logout row but keeps both rows listed, just without a
        // current marker, then opens the login screen for a result with code 1.
        activity.findViewById(R.id.ll_logout).performClick();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_logout).getVisibility());
        assertFalse(row(activity, 1).findViewById(R.id.iv_current).isSelected());
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, login.requestCode);
        // An OK answer carrying an account, here uid 1001 with a new cookie, closes the manager
        // with RESULT_OK.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                AccountIntentHelper.toIntent(new Account(1001, "first", "cookie-3")));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
