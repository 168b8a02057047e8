/*
 * Robolectric tests of the login screen. start builds LoginActivity from its own createIntent and
 * runs it through setup, and field looks up an EditText by id. The tests fill in the fields and
 * click, then check three things: what the activity hands back, the login button's enabled state
 * with the clear icon, and the web pages the two links open. After a sign-in, the shared
 * LoginManager and AccountStore singletons are read to see what the click left behind.
 */
package com.duowan.bbs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.duowan.bbs.R;
import com.duowan.bbs.activity.WebActivity;
import com.duowan.bbs.login.api.AccountIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * setup takes the activity through create, start and resume, so its views exist and listeners
     * are attached before any test touches them.
     */
    static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    @Test
    public void signsInAndAnswersWithTheAccountNowStoredAsTheCurrentOne() {
        LoginActivity activity = start();
        field(activity, R.id.et_account).setText("dnf_player");
        field(activity, R.id.et_password).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        // Runs the tasks the click posted to the main looper, so the sign-in has finished before
        // the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The activity must finish with RESULT_OK, and the returned intent must carry the
        // signed-in account.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Account account = AccountIntentHelper.fromIntent(shadowOf(activity).getResultIntent());
        assertEquals("dnf_player", account.getNickname());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(account.getUid(), LoginManager.getInstance().getUid());
        // Expects the store to hold exactly this one account, so the sign-in added an entry rather
        // than leaving it empty or duplicating it.
        assertEquals(1, AccountStore.getInstance().getAccounts().size());
        assertEquals(account.getUid(), AccountStore.getInstance().getAccounts().get(0).getUid());
    }

    @Test
    public void loginWaitsForBothFieldsAndAClearedFieldTakesItAway() {
        LoginActivity activity = start();
        EditText account = field(activity, R.id.et_account);
        // With both fields empty the button starts disabled, and a name alone keeps it disabled.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        account.setText("dnf_player");
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        // Index 2 of getCompoundDrawables is the right-hand drawable: the clear icon appears once
        // the field has text.
        assertNotNull(account.getCompoundDrawables()[2]);
        field(activity, R.id.et_password).setText("secret");
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());

        // Calls the activity's clear handler directly rather than tapping the icon; it must empty
        // the field, drop the icon and disable the button again.
        activity.onClearText(account);
        assertEquals("", account.getText().toString());
        assertEquals(null, account.getCompoundDrawables()[2]);
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void registerAndForgottenPasswordOpenTheirWebPages() {
        LoginActivity activity = start();
        activity.findViewById(R.id.tv_register).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), register.getComponent().getClassName());
        // Only the prefix of the url is checked; the title extra must be the same string resource
        // the screen uses for the link.
        assertTrue(register.getStringExtra("url").startsWith("https://register.example/"));
        assertEquals(activity.getString(R.string.register), register.getStringExtra("title"));

        activity.findViewById(R.id.tv_forget_password).performClick();
        Intent forgotten = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), forgotten.getComponent().getClassName());
        assertTrue(forgotten.getStringExtra("url").startsWith("https://account.example/"));
        assertEquals(activity.getString(R.string.forget_password), forgotten.getStringExtra("title"));
    }
}
