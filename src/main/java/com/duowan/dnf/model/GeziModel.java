package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Four native request methods; calling one before its implementation is bound throws
 * UnsatisfiedLinkError.
 */
public class GeziModel extends BaseModel {

    static {
        fixHelper.fixfunc(new int[]{13114, 13115, 13116, 13117, 13118});
    }

    // send sms for login
    public native void sendLoginSms(String mobile, SendSmsResponsListner listner);
    // send sms for bind
    public native void sendBindSms(String mobile, SendSmsResponsListner listner);
    // verify Code for login
    public native void verifyLoginCode(String mobile, String code, VerifyLoginCodeResponsListner listner);
    // verify Code for bind
    public native void verifyBindCode(String mobile, String code, VerifyLoginCodeResponsListner listner);

    public GeziModel(Context context) {
        super(context);
    }

    /**
     * Login and bind SMS requests both use this listener, so both replies have one shape.
     */
    public  interface  SendSmsResponsListner{
        void onResponse(SendSmsResponser responser);
    }

    /**
     * Bind code verification also reports through this listener.
     */
    public interface  VerifyLoginCodeResponsListner{
        void onResponse(VerifyCodeResponser responser);
    }
    /**
     * Inner, not static, so an instance can't exist without an enclosing GeziModel.
     */
    public class SendSmsResponser extends BaseModel.Responser{
        public String data;

        static {
            fixHelper.fixfunc(new int[]{12474, 1});
        }
    }
    public class VerifyCodeResponser extends BaseModel.Responser{

        static {
            fixHelper.fixfunc(new int[]{7083, 1});
        }

        public class User{
            public int GEZI_ID;
            public int exp;
            public int points;
            public String user_account;
            public int third_token_style;
            public String third_token;
            public String code;

            static {
                fixHelper.fixfunc(new int[]{2372, 1});
            }
        }

        public String data;
        public User result;
    }
}
