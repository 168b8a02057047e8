package com.duowan.bbs.net;

import android.util.Base64;

import com.duowan.bbs.AppContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the forum library's avatar addresses (the maker's, not served): a user's avatar of
 * a size ("small", "middle", "big") on the API server that the app's setting api.properties names
 * (avatar.apiUrl, in Base64 as the app's other addresses), followed by /UID/SIZE.
 */
public class AvatarUrls {

    public static String build(int uid, String size) {
        Properties setting = new Properties();
        try {
            InputStream in = AppContext.getInstance().getAssets().open("api.properties");
            setting.load(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new String(Base64.decode(setting.getProperty("avatar.apiUrl"), Base64.DEFAULT)) + "/" + uid + "/" + size;
    }
}
