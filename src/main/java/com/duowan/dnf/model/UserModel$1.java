/*
 * Builds the parameter map for the userVerify request. The token is stored as given, and the int
 * style is stored as its decimal string, so that every value is a String (style 2 becomes "2").
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserModel$1 extends HashMap<String, String> {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ String val$token;
    final /* synthetic */ int val$style;

    static {
        fixHelper.fixfunc(new int[]{4886, 1});
    }

    UserModel$1(UserModel userModel, String token, int style) {
        this.this$0 = userModel;
        this.val$token = token;
        this.val$style = style;
        put("token", this.val$token);
        put("style", String.valueOf(this.val$style));
    }
}
