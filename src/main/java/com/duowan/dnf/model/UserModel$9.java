/*
 * Builds the userUpdateInfo parameters from a UserEntity. The entity's fields are renamed on the
 * wire: name is sent as "nickname", head as "avatar" and sex as "gender", and the numeric id and
 * sex are stored as decimal strings.
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;

import java.util.HashMap;

class UserModel$9 extends HashMap<String, String> {
    final /* synthetic */ UserModel this$0;
    final /* synthetic */ UserEntity val$userEntity;

    static {
        fixHelper.fixfunc(new int[]{5123, 1});
    }

    UserModel$9(UserModel userModel, UserEntity userEntity) {
        this.this$0 = userModel;
        this.val$userEntity = userEntity;
        // Values are read once, in the constructor, so later changes to the entity do not alter
        // this map.
        put("uid", String.valueOf(this.val$userEntity.id));
        put("token", this.val$userEntity.token);
        put("nickname", this.val$userEntity.name);
        put("avatar", this.val$userEntity.head);
        put("gender", String.valueOf(this.val$userEntity.sex));
    }
}
