/*
 * Builds the one form field of the myCommentList request: the guid of the UserRlm marked is_login.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.duowan.dnf.realm.UserRlm;

import io.realm.Realm;

import java.util.HashMap;

class CommentModel$17 extends HashMap<String, String> {
    final  CommentModel this$0;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{4525, 1});
    }

    CommentModel$17(CommentModel commentModel)
    {
        this.this$0 = commentModel;
        // guid of the logged-in user
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when nobody is logged in, and reading guid then throws
        // NullPointerException.
        put("guid", realm.where(UserRlm.class).equalTo("is_login", Boolean.valueOf(true)).findFirst().guid);
        realm.close();
    }
}
