/*
 * Builds the userRegName parameters. Name and head are stored as given, and the int sex is stored
 * as its decimal string, so a sex of 1 is sent as "1".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class UserModel$5 extends HashMap<String, String> {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ String val$head;
    final /* synthetic */ String val$name;
    final /* synthetic */ int val$sex;

    static {
        fixHelper.fixfunc(new int[]{5018, 1});
    }

    UserModel$5(UserModel userModel, String name, String head, int sex) {
        this.this$0 = userModel;
        this.val$name = name;
        this.val$head = head;
        this.val$sex = sex;
        put("name", this.val$name);
        put("head", this.val$head);
        put("sex", String.valueOf(this.val$sex));
    }
}
