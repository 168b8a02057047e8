package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;

public class UserModel extends BaseModel{

    static {
        // The static block runs once, when the class is first loaded, so this call happens before
        // any constructor or native method of UserModel is reached.
        fixHelper.fixfunc(new int[]{14750, 14751, 14752, 14753, 14754, 14755});
    }

    public UserModel(Context context) {
        super(context);
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing UserModel. It carries
     * two separate UserEntity fields, gezi and result.
     */
    public class VerifyResponser extends Responser{
        public UserEntity gezi;
        public UserEntity result;
    }

    public interface VerifyResponsListner{
        void onResponse(VerifyResponser responser);
    }

    /**
     * This method returns nothing. The outcome reaches the caller only through listner.
     */
    public native void userVerify(final String token, final int style, final VerifyResponsListner listner);

    public class VerifyRnumResponser extends Responser{
        public UserEntity result;
    }

    public interface VerifyRnumResponsListner{
        void onResponse(VerifyRnumResponser responser);
    }

    public native void userVerifyRnum(final String token, final String randNum, final VerifyRnumResponsListner listner);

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

    public native void userRegName(final String name, final String head, final int sex, final UserRegInfoResponsListner listner);

    /**
     * gender is a String here but an int in UserUpdateInfo, so values cannot be copied between the
     * two types directly.
     */
    public class UpdateUserInfo{
        public String avatar;
        public String gender;
        public String nickname;
    }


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

    public native void userUpdateInfo(final String nickname, final String head, final int gender, final UserUpdateInfoResponsListner listner);

    public native void userUpdateHead(final String head, final UserUpdateInfoResponsListner listner);


    public class WechatLogResponser{
        public String openid;
    }

    /**
     * This listener receives the openid string itself, not a WechatLogResponser.
     */
    public interface WechatLogResponsListner{
        void onResponse(String openid);
    }

}
