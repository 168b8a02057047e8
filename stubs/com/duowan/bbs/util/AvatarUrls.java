package com.duowan.bbs.util;

/**
 * Stand-in for the forum library's avatar addresses (the maker's, not served): a user's avatar of
 * a size ("small", "middle", "big") on the forum's avatar server.
 */
public class AvatarUrls {

    public static String getAvatarUrl(int uid, String size) {
        return "https://avatar.forum.example/avatar.php?uid=" + uid + "&size=" + size;
    }
}
