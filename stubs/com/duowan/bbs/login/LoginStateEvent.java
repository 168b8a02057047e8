package com.duowan.bbs.login;

/**
 * Stand-in for the forum library's login event (the maker's, not served): AccountStore posts it on
 * EventBus when the current account changes. After a logout the account is an empty one (uid 0).
 */
public class LoginStateEvent {
    public final Account account;

    public LoginStateEvent(Account account) {
        this.account = account;
    }
}
