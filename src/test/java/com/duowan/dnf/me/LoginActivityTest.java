/*
 * Exercises sign-in against ApiServerRule's server: SMS login reached from the main screen's
 * settings, QQ and WeChat login, mobile binding, and the back button of two info pages. Success is
 * judged by the activity finishing and by loggedIn, which checks that the saved user info and the
 * single logged-in UserRlm agree. Server answers are not in place right after a click, so the
 * tests poll with ApiServerRule.waitFor, idle or smsCode instead of asserting at once.
 */
package com.duowan.dnf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.realm.UserRlm;
import com.duowan.dnf.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The text of the latest toast (the app's OcToast: an icon above a text). */
    static String toast() {
        // Returns null when no toast has been shown. Otherwise the toast's view is read as a group
        // whose second child holds the message.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) ((ViewGroup) toast.getView()).getChildAt(1)).getText().toString();
    }

    /** Waits until the server has issued a code for the number. */
    static String smsCode(String mobile) throws Exception {
        // Polls for up to ten seconds, idling the rule between tries. Returns null if no code
        // arrived in that time.
        long end = System.currentTimeMillis() + 10000;
        while (ApiServerRule.smsCode(mobile) == null && System.currentTimeMillis() < end) {
            ApiServerRule.idle();
            Thread.sleep(10);
        }
        return ApiServerRule.smsCode(mobile);
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** The logged-in user: saved user info, which the one logged-in UserRlm names. */
    private static UserEntity loggedIn() {
        UserEntity user = GeziCommonTool.getUserInfo(RuntimeEnvironment.getApplication());
        // Exactly one UserRlm may be marked logged in, and its guid must equal the saved user's id
        // as text; for example, id 1001 goes with guid "1001".
        assertEquals(1, Realm.getDefaultInstance().where(UserRlm.class).equalTo("is_login", true).findAll().size());
        assertEquals(String.valueOf(user.id), Realm.getDefaultInstance().where(UserRlm.class).equalTo("is_login", true).findFirst().guid);
        return user;
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenLogsInAndTheMeTabShowsTheUser() throws Exception {
        // Login is opened the way a user reaches it, through settings and then the unbind view.
        // The started intent is captured and replayed into a fresh LoginActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.setting_layout).performClick();
        ApiServerRule.idle();
        main.get().findViewById(R.id.me_unbind_view).performClick();
        Intent login = shadowOf(main.get()).getNextStartedActivity();
        // The main activity is paused and stopped so that the later restart runs its resume path
        // and shows the new user.
        main.pause().stop();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Button send = (Button) activity.findViewById(R.id.send_sms_btn);
        // The send button stays off until the number has eleven digits; ten digits keep it
        // disabled.
        assertFalse(send.isEnabled());
        type(activity, R.id.login_dlg_mobile_filed, "1380000000");
        assertFalse(send.isEnabled());
        type(activity, R.id.login_dlg_mobile_filed, "13800000001");
        assertTrue(send.isEnabled());
        send.performClick();
        ApiServerRule.idle();
        // After sending, the button counts down, showing 59秒 first, and stays disabled meanwhile.
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isEnabled());
        String code = smsCode("13800000001");

        // Appending a digit makes the code wrong. The refusal shows as a toast, and the activity
        // stays open.
        type(activity, R.id.login_dlg_pwd_filed, code + "0");
        activity.findViewById(R.id.login_btn).performClick();
        ApiServerRule.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());

        type(activity, R.id.login_dlg_pwd_filed, code);
        activity.findViewById(R.id.login_btn).performClick();
        // waitFor polls until the condition holds; the activity finishing marks a successful
        // login.
        ApiServerRule.waitFor(activity::isFinishing);
        UserEntity user = loggedIn();
        // Expected id and token for the account this number signs in as.
        assertEquals(1001, user.id);
        assertEquals("tk1001", user.token);
        // A broadcast with the action headbase is expected after login.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "headbase".equals(i.getAction())));

        // Resuming the main screen must pick up the new user, showing the nickname and the
        // logged-in view.
        main.restart().start().resume();
        ApiServerRule.idle();
        assertEquals("阿拉德勇士", ((TextView) main.get().findViewById(R.id.me_nickname)).getText().toString());
        assertTrue(main.get().findViewById(R.id.me_login_view).isShown());
    }

    @Test
    public void qqAndWechatLoginsThroughTheStandInsEachSignInAUserOfTheirOwn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.qq_login_btn).performClick();
        ApiServerRule.waitFor(activity::isFinishing);
        UserEntity qq = loggedIn();
        // A new QQ user gets a generated name with that prefix. Joining game_server and
        // game_school and comparing with "" checks that both are empty.
        assertTrue(qq.name.startsWith("玩家"));
        assertEquals("", qq.game_server + qq.game_school);

        // the same QQ user again is the same user
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.qq_login_btn).performClick();
        ApiServerRule.waitFor(activity::isFinishing);
        assertEquals(qq.id, loggedIn().id);

        // WeChat answers through the app's answer screen, which hands the code to the login
        LoginActivity wechat = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wechat.findViewById(R.id.weicha_login_btn).performClick();
        // The WeChat button is expected to start WXEntryActivity. Building that activity from the
        // intent delivers the answer, and the waiting LoginActivity then finishes.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        ApiServerRule.waitFor(wechat::isFinishing);
        // The WeChat account must be a different user from the QQ one.
        assertNotEquals(qq.id, loggedIn().id);
    }

    @Test
    public void bindingAMobileRefusesAWrongCodeThenSavesTheNumberAndTheAccount() throws Exception {
        // Binding needs a signed-in user, so this test borrows MeListsTest's helper.
        MeListsTest.signIn(1003);
        MobileBindActivity activity = Robolectric.buildActivity(MobileBindActivity.class).setup().get();
        type(activity, R.id.bund_mobile_field, "13900000003");
        activity.findViewById(R.id.bund_send_code_btn).performClick();
        String code = smsCode("13900000003");

        type(activity, R.id.bund_code_field, code + "0");
        activity.findViewById(R.id.bund_submit_btn).performClick();
        ApiServerRule.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());

        type(activity, R.id.bund_code_field, code);
        activity.findViewById(R.id.bund_submit_btn).performClick();
        ApiServerRule.waitFor(activity::isFinishing);
        // Read back after finishing: the bound number is saved, and the account's GEZI_ID is
        // expected to be 6003.
        assertEquals("13900000003", GeziCommonTool.getUserInfo(activity).mobile);
        assertEquals(6003, GeziCommonTool.getUserInfo(activity).GEZI_ID);
    }

    @Test
    public void aboutAndDisclaimerGoBack() {
        // Both pages use the back_btn id, so a single loop checks each one.
        for (Class<? extends Activity> page : java.util.List.of(AboutusActivity.class, DisclaimerActivity.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            activity.findViewById(R.id.back_btn).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
