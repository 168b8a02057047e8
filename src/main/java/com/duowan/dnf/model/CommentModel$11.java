/*
 * Builds the form fields for posting a comment or a reply. The guid comes from the Realm row of
 * the logged-in user, and uid, nickname, avatar, token and geziflag come from the UserEntity
 * passed in. The other fields copy the arguments, with uid and reply_user_id sent as decimal text.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.realm.UserRlm;

import io.realm.Realm;

import java.util.HashMap;

class CommentModel$11 extends HashMap<String, String> {
    final  CommentModel this$0;
    final String val$content;
    final String val$image;
    final String val$reply_comment_id;
    final String val$reply_user_geziflag;
    final int val$reply_user_id;
    final String val$rmid;
    final String val$type;
    final UserEntity val$userEntity;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{4181, 1});
    }

    CommentModel$11(CommentModel commentModel, String content, UserEntity userEntity, String image, String reply_comment_id, String reply_user_geziflag, String rmid, int reply_user_id, String type)
    {
        this.this$0 = commentModel;
        this.val$content = content;
        this.val$userEntity = userEntity;
        this.val$image = image;
        this.val$reply_comment_id = reply_comment_id;
        this.val$reply_user_geziflag = reply_user_geziflag;
        this.val$rmid = rmid;
        this.val$reply_user_id = reply_user_id;
        this.val$type = type;
        // guid of the logged-in user
        Realm realm = Realm.getDefaultInstance();
        // Needs a UserRlm with is_login true. With none, findFirst returns null and reading guid
        // throws NullPointerException, so no field after this one is set.
        put("guid", realm.where(UserRlm.class).equalTo("is_login", Boolean.valueOf(true)).findFirst().guid);
        // The guid is already in the map, so the instance opened above can be closed here.
        realm.close();
        put("content", this.val$content);
        // userEntity must be non-null, since its fields are read directly.
        put("geziflag", this.val$userEntity.geziflag);
        put("uid", String.valueOf(this.val$userEntity.id));
        put("nickname", this.val$userEntity.name);
        put("avatar", this.val$userEntity.head);
        put("token", this.val$userEntity.token);
        put("image", this.val$image);
        put("reply_comment_id", this.val$reply_comment_id);
        put("reply_user_geziflag", this.val$reply_user_geziflag);
        put("page_type", this.val$rmid);
        put("reply_user_id", String.valueOf(this.val$reply_user_id));
        put("type", this.val$type);
    }
}
