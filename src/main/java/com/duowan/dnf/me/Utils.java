package com.duowan.dnf.me;

import android.widget.EditText;

import com.duowan.dnf.MyApplication;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;

/**
 * Small helpers of the me screens.
 */
class Utils {
    /**
     * The field's text without surrounding spaces.
     */
    static String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The mobile number of the logged-in user, or null when nobody is logged in.
     */
    static String getCacheUserMobile() {
        UserEntity user = GeziCommonTool.getUserInfo(MyApplication.getInstance());
        return user == null ? null : user.mobile;
    }
}
