/*
 * Builds the userVerifyRnum parameter map, which holds two String entries: the token under "token"
 * and the random number under the shorter key "rnum".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserModel$3 extends HashMap<String, String> {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ String val$randNum;
    final /* synthetic */ String val$token;

    static {
        fixHelper.fixfunc(new int[]{4851, 1});
    }

    UserModel$3(UserModel userModel, String token, String randNum) {
        this.this$0 = userModel;
        this.val$token = token;
        this.val$randNum = randNum;
        put("token", this.val$token);
        put("rnum", this.val$randNum);
    }
}
