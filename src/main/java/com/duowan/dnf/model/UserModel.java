/*
 * Wraps the user endpoints: verify, verify by random number, register name, update profile and
 * update head. Each public method builds a String parameter map with one of the UserModel$ map
 * classes. It then passes the endpoint name, the map and a matching UserModel$ callback to the
 * inherited post. That callback parses the JSON reply with Gson into the nested Responser type and
 * calls the caller's listener.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.google.gson.Gson;

public class UserModel extends BaseModel{

    static {
        fixHelper.fixfunc(new int[]{14750, 14751, 14752, 14753, 14754, 14755});
    }

    public UserModel(Context context) {
        super(context);
    }

    /**
     * Reply for userVerify; it can carry two user entities, one under "gezi" and one under
     * "result".
     */
    public class VerifyResponser extends Responser{
        public UserEntity gezi;
        public UserEntity result;
    }

    public interface VerifyResponsListner{
        void onResponse(VerifyResponser responser);
    }

    public void userVerify(final String token, final int style, final VerifyResponsListner listner) {
        post("userVerify", new UserModel$1(this, token, style), new UserModel$2(this, listner));
    }

    public class VerifyRnumResponser extends Responser{
        public UserEntity result;
    }

    public interface VerifyRnumResponsListner{
        void onResponse(VerifyRnumResponser responser);
    }

    public void userVerifyRnum(final String token, final String randNum, final VerifyRnumResponsListner listner) {
        post("userVerifyRnum", new UserModel$3(this, token, randNum), new UserModel$4(this, listner));
    }

    /**
     * Reply for userRegName; result holds the registered name, head and sex, and data is a
     * separate string field.
     */
    public class UserRegInfoResponser extends Responser{
        public UserRegInfo result;
        public String data;

        public class UserRegInfo{
            public String name;
            public String head;
            public int sex;
        }
    }

    public interface UserRegInfoResponsListner{
        void onResponse(UserRegInfoResponser responser);
    }

    public void userRegName(final String name, final String head, final int sex, final UserRegInfoResponsListner listner) {
        post("userRegName", new UserModel$5(this, name, head, sex), new UserModel$6(this, listner));
    }

    /**
     * Uses the wire names avatar, gender and nickname, with gender kept as a String here.
     */
    public class UpdateUserInfo{
        public String avatar;
        public String gender;
        public String nickname;
    }


    /**
     * Reply shared by userUpdateInfo and userUpdateHead. Its inner result has both head and avatar
     * and an int gender.
     */
    public class UserUpdateInfoResponser extends Responser{
        public UserUpdateInfo result;
        public String data;

        public class UserUpdateInfo{
            public String head;
            public String avatar;
            public String nickname;
            public int gender;
        }
    }

    public interface UserUpdateInfoResponsListner{
        void onResponse(UserUpdateInfoResponser responser);
    }

    /**
     * Sends the logged-in user's id and token with the new nickname, head and gender.
     */
    public void userUpdateInfo(final String nickname, final String head, final int gender, final UserUpdateInfoResponsListner listner) {
        // The new values are written onto the entity returned here, and UserModel$9 reads them
        // from that entity. These assignments must therefore come before the map is built. If
        // getUserInfo returns null, the first assignment throws NullPointerException.
        UserEntity userEntity = GeziCommonTool.getUserInfo(context);
        userEntity.name = nickname;
        userEntity.head = head;
        userEntity.sex = gender;
        // This Gson is created once per call and passed to the callback, which uses it to parse
        // the reply.
        Gson gson = new Gson();
        post("userUpdateInfo", new UserModel$9(this, userEntity), new UserModel$10(this, gson, listner));
    }

    /**
     * Sends only the head value; the reply is parsed into UserUpdateInfoResponser, the same type
     * userUpdateInfo uses.
     */
    public void userUpdateHead(final String head, final UserUpdateInfoResponsListner listner) {
        post("userUpdateHead", new UserModel$7(this, head), new UserModel$8(this, listner));
    }


    /**
     * Holds an openid. The matching listener receives the openid string directly rather than this
     * object.
     */
    public class WechatLogResponser{
        public String openid;
    }

    public interface WechatLogResponsListner{
        void onResponse(String openid);
    }

}
