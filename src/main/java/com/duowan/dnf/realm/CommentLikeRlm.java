/*
 * A Realm record that pairs a comment's id with a user's id, kept as two public fields. Its
 * realmGet$ and realmSet$ methods implement Realm's generated proxy interface, and each one only
 * reads or writes the matching field.
 */
package com.duowan.dnf.realm;

import com.ali.fixHelper;

import io.realm.CommentLikeRlmRealmProxyInterface;
import io.realm.RealmObject;

public class CommentLikeRlm extends RealmObject implements CommentLikeRlmRealmProxyInterface {
    public String comment_id;
    public int uid;

    static {
        fixHelper.fixfunc(new int[]{1465, 1466, 1467, 1468, 1469});
    }

    public CommentLikeRlm() {
    }

    @Override
    public String realmGet$comment_id() {
        return comment_id;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$comment_id(String value) {
        comment_id = value;
    }

    @Override
    public void realmSet$uid(int value) {
        uid = value;
    }
}
