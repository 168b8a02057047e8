/*
 * Sends four phone-number requests, each through the inherited post with a request name, a
 * parameter map and an OkHttp callback. The two send methods take only the number and report a
 * SendSmsResponser. The two verify methods also take the received code and report a
 * VerifyCodeResponser. Login and bind calls differ only in the request name and in which params
 * and callback classes they build. Each callback forwards the parsed reply to the listener passed
 * in.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

/**
 * SMS login and mobile binding: a code is sent to the number, then the number and code are
 * verified.
 */
public class GeziModel extends BaseModel {

    static {
        fixHelper.fixfunc(new int[]{13114, 13115, 13116, 13117, 13118});
    }

    // send sms for login
    public void sendLoginSms(String mobile, SendSmsResponsListner listner) {
        post("sendLoginSms", new SendSmsParams(this, mobile), new SendSmsCallback(this, listner));
    }
    // send sms for bind
    public void sendBindSms(String mobile, SendSmsResponsListner listner) {
        post("sendBindSms", new BindSmsParams(this, mobile), new BindSmsCallback(this, listner));
    }
    // verify Code for login
    public void verifyLoginCode(String mobile, String code, VerifyLoginCodeResponsListner listner) {
        post("verifyLoginCode", new VerifyCodeParams(this, mobile, code), new VerifyCodeCallback(this, listner));
    }
    // verify Code for bind
    public void verifyBindCode(String mobile, String code, VerifyLoginCodeResponsListner listner) {
        post("verifyBindCode", new BindCodeParams(this, mobile, code), new BindCodeCallback(this, listner));
    }

    public GeziModel(Context context) {
        super(context);
    }

    /**
     * Receives the parsed reply of sendLoginSms or sendBindSms; both callbacks call it with a
     * SendSmsResponser.
     */
    public  interface  SendSmsResponsListner{
        void onResponse(SendSmsResponser responser);
    }

    public interface  VerifyLoginCodeResponsListner{
        void onResponse(VerifyCodeResponser responser);
    }
    public class SendSmsResponser extends BaseModel.Responser{
        public String data;

        static {
            fixHelper.fixfunc(new int[]{12474, 1});
        }
    }
    /**
     * Reply of both verify calls, where result holds the user fields that Gson finds under the key
     * result.
     */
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
