/*
 * Builds the userUpdateHead parameter map, which holds a single entry: the head value under the
 * key "head".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserModel$7 extends HashMap<String, String> {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ String val$head;

    static {
        fixHelper.fixfunc(new int[]{4976, 1});
    }

    UserModel$7(UserModel userModel, String head) {
        this.this$0 = userModel;
        this.val$head = head;
        put("head", this.val$head);
    }
}
