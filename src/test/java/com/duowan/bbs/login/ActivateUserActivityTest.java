/*
 * Robolectric tests of account activation. One fills the form with a nickname and a gender picked
 * from a popup, submits, and reads the account back from the result intent. The other feeds
 * activation results into LoginActivity.onActivityResult and checks that only an OK result logs
 * the user in and closes the login screen.
 */
package com.duowan.bbs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.bbs.R;
import com.duowan.bbs.login.api.AccountIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivateUserActivityTest {

    @Test
    public void sendsTheNicknameAndGenderAndAnswersWithTheActivatedAccount() {
        ActivateUserActivity activity = Robolectric.buildActivity(ActivateUserActivity.class,
                ActivateUserActivity.createIntent(RuntimeEnvironment.getApplication(), 4242L, "udb-cookie")).setup().get();
        ((EditText) activity.findViewById(R.id.et_nickname)).setText("新玩家");
        // A nickname alone leaves submit disabled; it turns on only after a gender is chosen.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());

        activity.findViewById(R.id.tv_gender).performClick();
        PopupWindow genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(genders.isShowing());
        // Choosing an option closes the popup and writes the chosen gender's label into tv_gender.
        genders.getContentView().findViewById(R.id.tv_female).performClick();
        assertFalse(genders.isShowing());
        assertEquals(activity.getString(R.string.female), ((TextView) activity.findViewById(R.id.tv_gender)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());

        activity.findViewById(R.id.btn_submit).performClick();
        // Submit disables itself at once, which blocks a second tap while the request is pending.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        // Draining the main looper's queue lets the submission complete; only after that are the
        // finish and the result checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The uid comes from the createIntent argument 4242 and the nickname from the form, and
        // the returned account already counts as logged in.
        Account account = AccountIntentHelper.fromIntent(shadowOf(activity).getResultIntent());
        assertEquals(4242, account.getUid());
        assertEquals("新玩家", account.getNickname());
        assertTrue(account.isLoggedIn());
    }

    @Test
    public void loginKeepsTheActivatedAccountButNotACancelledActivation() {
        LoginActivity login = LoginActivityTest.start();
        // A result with request code 1 and RESULT_CANCELED leaves the login screen open and nobody
        // logged in.
        login.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());

        Account activated = new Account(4242, "新玩家", "udb-cookie");
        // An OK result whose intent carries the account logs in as uid 4242, leaves exactly one
        // stored account and finishes the login screen with RESULT_OK.
        login.onActivityResult(1, Activity.RESULT_OK, AccountIntentHelper.toIntent(activated));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(4242, LoginManager.getInstance().getUid());
        assertEquals(1, AccountStore.getInstance().getAccounts().size());
    }
}
