/*
 * Builds the form fields for a later page of myCommentList: the guid of the logged-in UserRlm and
 * page in decimal text, so page 3 is sent as "3".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.duowan.dnf.realm.UserRlm;

import io.realm.Realm;

import java.util.HashMap;

class CommentModel$19 extends HashMap<String, String> {
    final  CommentModel this$0;
    final int val$page;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{4452, 1});
    }

    CommentModel$19(CommentModel commentModel, int page)
    {
        this.this$0 = commentModel;
        this.val$page = page;
        // guid of the logged-in user
        Realm realm = Realm.getDefaultInstance();
        // Throws NullPointerException when no UserRlm has is_login true.
        put("guid", realm.where(UserRlm.class).equalTo("is_login", Boolean.valueOf(true)).findFirst().guid);
        realm.close();
        put("page", String.valueOf(this.val$page));
    }
}
