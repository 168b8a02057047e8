package com.duowan.bbs.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.duowan.bbs.AppContext;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the forum library's account store (the maker's, not served): the accounts signed in
 * on this device and the current one, kept in SharedPreferences. A change of the current account
 * is posted as a LoginStateEvent.
 */
public class AccountStore {
    private static final AccountStore instance = new AccountStore();
    private static final Account NO_ACCOUNT = new Account(0, null, null);

    public static AccountStore getInstance() {
        return instance;
    }

    public static Intent createLoginIntent(Activity activity) {
        return LoginActivity.createIntent(activity);
    }

    /**
     * Nothing to load: the store reads SharedPreferences on each call.
     */
    public void load() {
    }

    private SharedPreferences preferences() {
        return AppContext.getInstance().getSharedPreferences("bbs_accounts", Context.MODE_PRIVATE);
    }

    public ArrayList<Account> getAccounts() {
        return new Gson().fromJson(preferences().getString("accounts", "[]"),
                new TypeToken<ArrayList<Account>>() { }.getType());
    }

    /**
     * The current account, or an empty one when nobody is signed in.
     */
    Account current() {
        Account account = new Gson().fromJson(preferences().getString("current", null), Account.class);
        return account == null ? NO_ACCOUNT : account;
    }

    /**
     * Keeps the account (in the place of a stored one with its uid) and makes it the current one.
     */
    public void setAccount(Account account) {
        ArrayList<Account> accounts = getAccounts();
        int i = 0;
        while (i < accounts.size() && accounts.get(i).getUid() != account.getUid()) {
            i++;
        }
        if (i < accounts.size()) {
            accounts.set(i, account);
        } else {
            accounts.add(account);
        }
        preferences().edit().putString("accounts", new Gson().toJson(accounts)).apply();
        switchAccount(account);
    }

    public void switchAccount(Account account) {
        preferences().edit().putString("current", new Gson().toJson(account)).apply();
        EventBus.getDefault().post(new LoginStateEvent(account));
    }

    public void logout() {
        preferences().edit().remove("current").apply();
        EventBus.getDefault().post(new LoginStateEvent(NO_ACCOUNT));
    }

    /**
     * Forgets the accounts with these uids. The current account stays current until the caller
     * logs out, which it does when the current one was among them.
     */
    public void removeAccounts(HashSet<Integer> uids) {
        ArrayList<Account> accounts = getAccounts();
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (uids.contains(accounts.get(i).getUid())) {
                accounts.remove(i);
            }
        }
        preferences().edit().putString("accounts", new Gson().toJson(accounts)).apply();
    }
}
