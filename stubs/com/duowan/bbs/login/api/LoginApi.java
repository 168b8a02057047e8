package com.duowan.bbs.login.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.duowan.bbs.login.Account;

import java.util.UUID;

/**
 * Stand-in for the forum's sign-in service (the maker's, not served; sign-in is not rebuilt): it
 * answers at once on the main thread, signing in the account name given with a uid made from the
 * name and a fresh cookie. A second step (captcha, token or SMS code) is taken as passed, and an
 * activation activates.
 */
public class LoginApi {
    /**
     * The account name of the last sign-in, which a second step that sends only its code completes.
     */
    private static String pendingAccount;

    /**
     * Nothing to set up for the stand-in.
     */
    public static void init(Activity activity) {
    }

    public static void login(String account, String password, ActivateCallback callback) {
        pendingAccount = account;
        answer(new Account(Math.abs(account.hashCode() % 100000000) + 1, account, UUID.randomUUID().toString()),
                callback);
    }

    public static void loginWithCaptcha(String account, String password, String token, String code,
                                        ActivateCallback callback) {
        login(account, password, callback);
    }

    public static void loginWithMobileToken(String code, ActivateCallback callback) {
        login(pendingAccount, null, callback);
    }

    public static void loginWithHardwareToken(String code, ActivateCallback callback) {
        login(pendingAccount, null, callback);
    }

    public static void loginWithSmsCode(String code, ActivateCallback callback) {
        login(pendingAccount, null, callback);
    }

    /**
     * No captcha is ever asked for, so there is none to refresh.
     */
    public static void refreshCaptcha(ActivateCallback callback) {
    }

    /**
     * The code is taken as sent.
     */
    public static void sendSmsCode(String account, String password, ActivateCallback callback) {
        pendingAccount = account;
    }

    public static void activateUser(String nickname, int gender, long yyUid, String udbCookie,
                                    ActivateCallback callback) {
        answer(new Account((int) yyUid, nickname, udbCookie), callback);
    }

    private static void answer(final Account account, final ActivateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(account);
            }
        });
    }

    /**
     * How a sign-in or activation ends: signed in, an activation first (the uid and cookie to
     * activate), or a failure with a second step of the given type (its prompt, token and captcha
     * image).
     */
    public interface ActivateCallback {
        void onSuccess(Account account);

        void onActivateRequired(long uid, String udbCookie);

        void onFailure(int type, String message, String token, byte[] image);
    }
}
