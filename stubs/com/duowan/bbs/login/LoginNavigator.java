package com.duowan.bbs.login;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the forum library's way to its login screen (the maker's, not served).
 */
public class LoginNavigator {

    public static Intent createLoginIntent(Activity activity) {
        return AccountStore.createLoginIntent(activity);
    }
}
