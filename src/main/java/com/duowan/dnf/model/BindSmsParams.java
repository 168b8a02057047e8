/*
 * Request parameters for sendBindSms: a map that the constructor builds with one entry under the
 * key mobile.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * Sends the mobile number.
 */
class BindSmsParams extends HashMap<String, String> {
    String mobile;
    GeziModel geziModel;

    static {
        fixHelper.fixfunc(new int[]{5598, 1});
    }

    BindSmsParams(GeziModel geziModel, String mobile) {
        this.geziModel = geziModel;
        this.mobile = mobile;
        put("mobile", mobile);
    }

}
