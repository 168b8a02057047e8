/*
 * Request parameters for sendLoginSms: a map that the constructor builds with one entry under the
 * key mobile.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * Sends the mobile number.
 */
class SendSmsParams extends HashMap<String, String> {
    String mobile;
    GeziModel geziModel;

    static {
        fixHelper.fixfunc(new int[]{5707, 1});
    }

    SendSmsParams(GeziModel geziModel, String mobile) {
        this.geziModel = geziModel;
        this.mobile = mobile;
        put("mobile", mobile);
    }
}
