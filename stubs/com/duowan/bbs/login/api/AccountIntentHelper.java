package com.duowan.bbs.login.api;

import android.content.Intent;

import com.duowan.bbs.login.Account;

/**
 * Stand-in for the forum library's helper (the maker's, not served) that carries an account in a
 * result intent.
 */
public class AccountIntentHelper {
    private static final String EXTRA_ACCOUNT = "com.duowan.bbs.login.ACCOUNT";

    public static Intent toIntent(Account account) {
        return new Intent().putExtra(EXTRA_ACCOUNT, account);
    }

    /**
     * The account in the intent, or null when there is none (a screen closed without one).
     */
    public static Account fromIntent(Intent intent) {
        return intent == null ? null : (Account) intent.getSerializableExtra(EXTRA_ACCOUNT);
    }
}
