/*
 * Request parameters for verifyLoginCode: a map whose keys mobile and code are both put in by the
 * constructor; the same values are also kept in fields.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * Sends the mobile number and the SMS code.
 */
class VerifyCodeParams extends HashMap<String, String> {
    String mobile;
    String code;
    GeziModel geziModel;

    static {
        fixHelper.fixfunc(new int[]{5675, 1});
    }

    VerifyCodeParams(GeziModel geziModel, String mobile, String code) {
        this.geziModel = geziModel;
        this.mobile = mobile;
        this.code = code;
        put("mobile", mobile);
        put("code", code);
    }
}
