package com.duowan.bbs.event;

/**
 * Stand-in for the forum library's user info event (the maker's, not served): posted on EventBus
 * when the signed-in user's info changed, as PhotoUploader does with a new avatar's address.
 */
public class UserInfoEvent {
    public final UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {
        public String avatar;
    }
}
