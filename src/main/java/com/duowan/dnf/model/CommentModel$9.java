package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;

import java.util.HashMap;

class CommentModel$9 extends HashMap<String, String> {
    final  CommentModel this$0;
    final String val$comment_id;
    final UserEntity val$userEntity;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{9278, 1});
    }

    /**
     * userEntity must be non-null, because id and token are read here. uid is id in
     * decimal, e.g. 42 becomes "42".
     */
    CommentModel$9(CommentModel commentModel, String comment_id, UserEntity userEntity)
    {
        this.this$0 = commentModel;
        this.val$comment_id = comment_id;
        this.val$userEntity = userEntity;
        put("comment_id", this.val$comment_id);
        put("uid", String.valueOf(this.val$userEntity.id));
        put("token", this.val$userEntity.token);
    }
}
