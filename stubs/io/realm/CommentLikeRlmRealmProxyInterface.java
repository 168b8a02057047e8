package io.realm;

/**
 * Stand-in for the accessor interface that Realm generates for CommentLikeRlm.
 */
public interface CommentLikeRlmRealmProxyInterface {
    String realmGet$comment_id();
    int realmGet$uid();
    void realmSet$comment_id(String value);
    void realmSet$uid(int value);
}
