package com.duowan.dnf.realm;

import com.ali.fixHelper;

import io.realm.CommentLikeRlmRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model for one like on a comment. Realm needs the public no-argument constructor below.
 */
public class CommentLikeRlm extends RealmObject implements CommentLikeRlmRealmProxyInterface {
    public String comment_id;
    public int uid;

    static {
        // Runs once when the class loads, before any native accessor here is called.
        fixHelper.fixfunc(new int[]{1465, 1466, 1467, 1468, 1469});
    }

    public CommentLikeRlm() {
    }

    @Override
    public native String realmGet$comment_id();

    @Override
    public native int realmGet$uid();

    @Override
    public native void realmSet$comment_id(String value);

    @Override
    public native void realmSet$uid(int value);
}
