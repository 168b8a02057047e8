package com.duowan.bbs.login;

import java.io.Serializable;

/**
 * Stand-in for the forum library's account (the maker's, not served): a user id, a nickname and
 * the sign-in cookie. An account without a uid is no account; one without a cookie is not signed
 * in.
 */
public class Account implements Serializable {
    private final int uid;
    private final String nickname;
    private final String cookie;

    public Account(int uid, String nickname, String cookie) {
        this.uid = uid;
        this.nickname = nickname;
        this.cookie = cookie;
    }

    public boolean isValid() {
        return uid > 0;
    }

    public boolean isLoggedIn() {
        return isValid() && cookie != null;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCookie() {
        return cookie;
    }
}
