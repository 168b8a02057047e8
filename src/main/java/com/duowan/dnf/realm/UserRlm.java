package com.duowan.dnf.realm;

import io.realm.RealmObject;

/**
 * Realm model for a user who logged in on this device; the one with is_login set is the user of
 * the requests that CommentModel signs with guid.
 */
public class UserRlm extends RealmObject {
    public String guid;
    public boolean is_login;
}
