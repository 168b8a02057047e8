package com.duowan.bbs.login;

/**
 * Stand-in for the forum library's login state (the maker's, not served): the current account of
 * AccountStore.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return AccountStore.getInstance().current().isLoggedIn();
    }

    public int getUid() {
        return AccountStore.getInstance().current().getUid();
    }

    /**
     * The current account's name, null when nobody is signed in.
     */
    public String getUsername() {
        return AccountStore.getInstance().current().getNickname();
    }

    /**
     * The sign-in cookie of the current account, null when nobody is signed in.
     */
    public String getCookie() {
        return AccountStore.getInstance().current().getCookie();
    }
}
