/*
 * Lets a user sign in with a mobile number and an sms code, or through QQ, Weibo or WeChat, and
 * stores the signed-in user before closing. On the sms path, SendCodeClickListener asks GeziModel
 * for a code and starts a 60-second countdown kept in smsTimeCount and ticked through
 * countdownHandler. VerifyCodeClickListener then checks the typed code, and a good answer goes on
 * to UserModel.userVerifyRnum. The QQ, Weibo and WeChat listeners each pass a token or code to
 * UserModel.userVerify with a style number. Answers that reach VerifyResponseListener run on the
 * main thread, and a status of 200 saves the user through GeziCommonTool and in Realm. onCreate
 * sets every field the listeners read, and onDestroy removes the receiver and any pending
 * countdown tick.
 */
package com.duowan.dnf.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.duowan.dnf.MyApplication;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.GeziModel;
import com.duowan.dnf.model.UserModel;
import com.duowan.dnf.realm.UserRlm;
import com.duowan.dnf.ui.OcToast;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.realm.Realm;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity
{
    // the broadcast that carries WeChat's sign-in code to the open login screen
    static final String WECHAT_LOGIN_ACTION = "com.duowan.dnf.WECHAT_LOGIN";

    private UserModel userModel;
    /**
     * Built when the activity is constructed, before onCreate. QQ, Weibo and WeChat answers come
     * here directly; sms logins reach it through verifyRnumResponseListener.
     */
    UserModel.VerifyResponsListner userVerifyListner = new VerifyResponseListener(this);
    /**
     * Stays null until onCreate assigns it, so an sms code check must not finish before onCreate
     * has run.
     */
    UserModel.VerifyRnumResponsListner verifyRnumResponseListener;
    private GeziModel geziModel;

    private AuthInfo mAuthInfo;
    private SsoHandler mSsoHandler;
    private Tencent mTencent;
    private BroadcastReceiver mReceiver;
    private IWXAPI wxapi;
    /**
     * Tencent.login reports to this listener, and onActivityResult passes it to
     * Tencent.onActivityResultData.
     */
    IUiListener qqLoginListener = new QqLoginListener(this);
    WeiboAuthListener weiboAuthListener = new WeiboLoginListener(this);

    // seconds left before the sms code can be sent again
    private int smsTimeCount;
    // runs the sms countdown's ticks on the main thread
    private Handler countdownHandler;
    private EditText mobileFiled;
    private EditText codeFiled;

    private Button logBtn;
    private Button codeBtn;
    private ImageButton qqLogBtn;
    private ImageButton weiboLogBtn;
    private ImageButton wechatLogBtn;
    private ImageButton cancelLogBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dlg);


        mobileFiled = (EditText) findViewById(R.id.login_dlg_mobile_filed);
        codeFiled = (EditText) findViewById(R.id.login_dlg_pwd_filed);
        mobileFiled.addTextChangedListener(new MobileTextWatcher(this));

        logBtn = (Button) findViewById(R.id.login_btn);
        codeBtn = (Button) findViewById(R.id.send_sms_btn);
        // On API 12 and up the button starts disabled. Below that, it is made unclickable further
        // down, because setOnClickListener makes a view clickable again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            codeBtn.setEnabled(false);
        }

        // timer for sms cool down
        countdownHandler = new Handler();
        // This one runnable serves every tick of every countdown. Each tick schedules the next one
        // itself.
        CountdownRunnable countdownRunnable = new CountdownRunnable(this, countdownHandler);

        codeBtn.setOnClickListener(new SendCodeClickListener(this, countdownHandler, countdownRunnable));
        // This must come after setOnClickListener, which turns clickable back on.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            codeBtn.setClickable(false);
        }
        // The grey register2 look marks the button as unusable until MobileTextWatcher sees a
        // valid number.
        codeBtn.setBackgroundResource(R.drawable.register2);
        codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));

        geziModel = new GeziModel(this);

        logBtn.setOnClickListener(new VerifyCodeClickListener(this));

        // QQ登录, 微博登录, 微信登录
        mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
        mSsoHandler = new SsoHandler(this, mAuthInfo);
        // The app is registered with the WeChat API here, before WechatLoginClickListener can call
        // sendReq.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        qqLogBtn = (ImageButton) findViewById(R.id.qq_login_btn);
        weiboLogBtn = (ImageButton) findViewById(R.id.weibo_login_btn);
        wechatLogBtn = (ImageButton) findViewById(R.id.weicha_login_btn);
        qqLogBtn.setOnClickListener(new QqLoginClickListener(this));
        weiboLogBtn.setOnClickListener(new WeiboLoginClickListener(this));
        wechatLogBtn.setOnClickListener(new WechatLoginClickListener(this));

        // 取消登陆
        cancelLogBtn = (ImageButton) findViewById(R.id.login_cancel_btn);
        cancelLogBtn.setOnClickListener(new CancelLoginClickListener(this));

        // 登陆用户验证
        userModel = new UserModel(this);
        // Verify results are read again as a VerifyResponser with Gson, and successful ones go on
        // towards userVerifyListner.
        verifyRnumResponseListener = new VerifyRnumResponseListener(userVerifyListner, new Gson());

        // Receives the code sent by sendWechatLoginCode while this screen is open. It is
        // unregistered in onDestroy.
        mReceiver = new WechatLoginReceiver(this);
        registerReceiver(mReceiver, new IntentFilter(WECHAT_LOGIN_ACTION));
    }


    /**
     * Hides the soft keyboard for the window that holds v, using v's window token.
     */
    private void hideKeybord(View v)
    {
        InputMethodManager imm;

        imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // When the Tencent SDK returns true, it has already delivered the result to
        // qqLoginListener.
        if (qqLoginListener != null && Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener))
        {
            return;
        }

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    protected void onDestroy()
    {
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(mReceiver);
        // a running countdown ends with the screen
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    private boolean valiMobileNum(String mobileNum)
    {
        // matches tests the whole string. So 12345678901 passes, while 02345678901 and the
        // 12-digit 123456789012 fail.
        return mobileNum.matches("1\\d{10}");
    }


    /**
     * WeChat's sign-in answer (wxapi.WXEntryActivity) hands its code to the open login screen.
     */
    public static void sendWechatLoginCode(String code)
    {
        // The broadcast goes out through the application context, so it can be sent from another
        // activity. If no LoginActivity is registered at that moment, nobody receives the code.
        Intent intent = new Intent(WECHAT_LOGIN_ACTION);
        intent.putExtra("code", code);
        MyApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Registered without a Handler, so onReceive runs on the main thread.
     */
    static class WechatLoginReceiver extends BroadcastReceiver
    {
        LoginActivity loginActivity;

        WechatLoginReceiver(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // style 3: WeChat
            loginActivity.userModel.userVerify(intent.getStringExtra("code"), 3, loginActivity.userVerifyListner);
        }
    }

    /**
     * Only afterTextChanged acts. It checks the whole field on every edit and sets the send
     * button's enabled state and look to match.
     */
    static class MobileTextWatcher implements TextWatcher
    {
        LoginActivity loginActivity;

        MobileTextWatcher(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (loginActivity.valiMobileNum(Utils.getInputText(loginActivity.mobileFiled)))
            {
                // Below API 12 the clickable flag is toggled, and from API 12 the enabled flag.
                // This is the same split used in onCreate.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
                {
                    loginActivity.codeBtn.setClickable(true);
                }
                else
                {
                    loginActivity.codeBtn.setEnabled(true);
                }
                loginActivity.codeBtn.setBackgroundResource(R.drawable.register5);

                loginActivity.codeBtn.setTextColor(Color.WHITE);
            }
            else
            {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
                {
                    loginActivity.codeBtn.setClickable(false);
                }
                else
                {
                    loginActivity.codeBtn.setEnabled(false);
                }
                loginActivity.codeBtn.setBackgroundResource(R.drawable.register2);
                loginActivity.codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));
            }
        }

    }

    /**
     * Runs on a short-lived thread. It only schedules the next tick one second later on the shared
     * Handler, so the tick itself runs on that Handler's main thread.
     */
    static class CountdownNestedRunnable implements Runnable
    {
        CountdownRunnable countdownRunnable;

        CountdownNestedRunnable(CountdownRunnable countdownRunnable)
        {
            this.countdownRunnable = countdownRunnable;
        }

        @Override
        public void run()
        {
            countdownRunnable.handler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * Every run lowers smsTimeCount by one and shows it. For example, after a send sets 60, the
     * first run shows "59秒", and each later second lowers the count by one. When the count drops
     * to 0 or below, the count is set to 0 and the button becomes usable again with a resend
     * label.
     */
    static class CountdownRunnable implements Runnable
    {
        LoginActivity loginActivity;
        Handler handler;

        CountdownRunnable(LoginActivity loginActivity, Handler handler)
        {
            this.loginActivity = loginActivity;
            this.handler = handler;
        }

        @Override
        public void run()
        {
            loginActivity.smsTimeCount--;
            // Using <= 0 also covers the case where a failed send has already set the count to 0.
            // The next tick then makes it -1, clamps it back to 0, and frees the button.
            if (loginActivity.smsTimeCount <= 0)
            {
                loginActivity.smsTimeCount = 0;
                loginActivity.codeBtn.setText("重新发送");
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
                {
                    loginActivity.codeBtn.setClickable(true);
                }
                else
                {
                    loginActivity.codeBtn.setEnabled(true);
                }
                loginActivity.codeBtn.setBackgroundResource(R.drawable.register0);

                loginActivity.codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));

                // Returning without rescheduling stops the chain, as the screen's onDestroy does.
                return;
            }

            loginActivity.codeBtn.setText("" + loginActivity.smsTimeCount + "秒");

            // Scheduling through a new thread still lands the next tick on the main thread, about
            // one second from now.
            new Thread(new CountdownNestedRunnable(this)).start();
        }
    }

    /**
     * Started on its own thread after a failed send. Setting the count to 0 ends the countdown at
     * its next tick, within about a second.
     */
    static class SendSmsNestedRunnable implements Runnable
    {
        SendSmsResponseListener sendSmsResponseListener;
        GeziModel.SendSmsResponser responser;

        SendSmsNestedRunnable(SendSmsResponseListener sendSmsResponseListener, GeziModel.SendSmsResponser responser)
        {
            this.sendSmsResponseListener = sendSmsResponseListener;
            this.responser = responser;
        }

        @Override
        public void run()
        {
            // the next countdown tick gives the button back for a resend
            sendSmsResponseListener.sendCodeClickListener.loginActivity.smsTimeCount = 0;
        }
    }

    /**
     * Only status 200 counts as sent. Any other status takes the resend branch.
     */
    static class SendSmsResponseListener implements GeziModel.SendSmsResponsListner
    {
        SendCodeClickListener sendCodeClickListener;

        SendSmsResponseListener(SendCodeClickListener sendCodeClickListener)
        {
            this.sendCodeClickListener = sendCodeClickListener;
        }

        @Override
        public void onResponse(GeziModel.SendSmsResponser responser)
        {
            // A status of 200 leaves the countdown running for its full length.
            if (responser.status != 200)
            {
                //重发机制
                new Thread(new SendSmsNestedRunnable(this, responser)).start();
            }
        }
    }

    /**
     * Sends whatever is in the mobile field. Only MobileTextWatcher's check guards the button.
     */
    static class SendCodeClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;
        Handler handler;
        Runnable runnable;

        SendCodeClickListener(LoginActivity loginActivity, Handler handler, Runnable runnable)
        {
            this.loginActivity = loginActivity;
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void onClick(View v)
        {
            // The request goes out before the button is locked. Its answer arrives later in
            // SendSmsResponseListener.
            loginActivity.geziModel.sendLoginSms(Utils.getInputText(loginActivity.mobileFiled), new SendSmsResponseListener(this));

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
            {
                loginActivity.codeBtn.setClickable(false);
            }
            else
            {
                loginActivity.codeBtn.setEnabled(false);
            }
            loginActivity.codeBtn.setBackgroundResource(R.drawable.register2);
            loginActivity.codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));

            // The count is set before the post because the first tick lowers it immediately, so
            // the label starts at 59.
            loginActivity.smsTimeCount = 60;
            handler.post(runnable);
        }
    }

    /**
     * Handles the server's check of the sms login code.
     */
    static class VerifyLoginCodeResponseListener implements GeziModel.VerifyLoginCodeResponsListner

    {
        VerifyCodeClickListener verifyCodeClickListener;

        VerifyLoginCodeResponseListener(VerifyCodeClickListener verifyCodeClickListener)
        {
            this.verifyCodeClickListener = verifyCodeClickListener;
        }

        @Override
        public void onResponse(GeziModel.VerifyCodeResponser responser)
        {
            LoginActivity loginActivity = verifyCodeClickListener.loginActivity;
            if (responser.status != 200)
            {
                // The failure toast goes through runOnUiThread, so it also works when this answer
                // arrives off the main thread.
                loginActivity.runOnUiThread(new LoginFailRunnable(loginActivity, responser.msg));
                return;
            }
            // the right code: the user's token and one-time number sign the user in
            loginActivity.userModel.userVerifyRnum(responser.result.third_token, responser.result.code, loginActivity.verifyRnumResponseListener);
        }
    }

    /**
     * Sends the typed number and code without checking them locally. The result goes to
     * VerifyLoginCodeResponseListener.
     */
    static class VerifyCodeClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;

        VerifyCodeClickListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onClick(View v)
        {
            loginActivity.geziModel.verifyLoginCode(Utils.getInputText(loginActivity.mobileFiled), Utils.getInputText(loginActivity.codeFiled), new VerifyLoginCodeResponseListener(this));
        }
    }

    static class QqLoginClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;

        QqLoginClickListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onClick(View v)
        {
            // The Tencent instance is created on the first tap and reused after that.
            if (loginActivity.mTencent == null)
            {
                loginActivity.mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", loginActivity.getApplicationContext());
            }
            loginActivity.mTencent.login(loginActivity, "all", loginActivity.qqLoginListener);
        }
    }

    static class WeiboLoginClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;

        WeiboLoginClickListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onClick(View v)
        {
            // Web authorization reports back to weiboAuthListener.
            loginActivity.mSsoHandler.authorizeWeb(loginActivity.weiboAuthListener);


        }
    }

    static class WechatLoginClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;

        WechatLoginClickListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onClick(View v)
        {
            // The WeChat app answers outside this screen. Its code comes back through
            // sendWechatLoginCode and WechatLoginReceiver.
            final SendAuth.Req req = new SendAuth.Req();

            req.scope = "snsapi_userinfo";
            req.state = "sample_wx_login";
            loginActivity.wxapi.sendReq(req);
        }
    }

    /**
     * Closes without setResult, so the caller gets the default RESULT_CANCELED unless a result was
     * set earlier.
     */
    static class CancelLoginClickListener implements View.OnClickListener
    {
        LoginActivity loginActivity;

        CancelLoginClickListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onClick(View v)
        {
            // The keyboard is hidden before finish, while v still has its window token.
            loginActivity.hideKeybord(v);

            loginActivity.finish();
        }
    }

    /**
     * Passes QQ's access token on for verifying. A cancel does nothing.
     */
    static class QqLoginListener implements IUiListener
    {
        LoginActivity loginActivity;

        QqLoginListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        /**
         * The response is cast to JSONObject. optString gives an empty string when access_token is
         * missing.
         */
        @Override
        public void onComplete(Object response)
        {
            // style 1: QQ
            loginActivity.userModel.userVerify(((JSONObject) response).optString("access_token"), 1, loginActivity.userVerifyListner);
        }

        @Override
        public void onError(UiError e)
        {
            OcToast.showWarning(loginActivity, e.errorMessage);
        }

        @Override
        public void onCancel()
        {
        }
    }

    static class WeiboLoginListener implements WeiboAuthListener
    {
        LoginActivity loginActivity;

        WeiboLoginListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        /**
         * 当 SSO 授权 Activity 退出时，该函数被调用。
         *
         * @param values 授权成功后，所返回的信息
         */
        @Override
        public void onComplete(Bundle values)
        {
            // style 2: Weibo
            loginActivity.userModel.userVerify(values.getString("access_token"), 2, loginActivity.userVerifyListner);
        }

        /**
         * 整个 SSO 授权过程中提示错误时被调用。
         */
        @Override
        public void onWeiboException(WeiboException e)
        {
            OcToast.showWarning(loginActivity, e.getMessage());
        }

        /**
         * <p>授权取消回调函数</p>
         */
        @Override
        public void onCancel()
        {

        }
    }

    /**
     * Turns the sms login's answer into the shape VerifyResponseListener expects. A status other
     * than 200 ends here with no message.
     */
    static class VerifyRnumResponseListener implements UserModel.VerifyRnumResponsListner
    {
        UserModel.VerifyResponsListner verifyResponseListener;
        Gson gson;

        VerifyRnumResponseListener(UserModel.VerifyResponsListner verifyResponseListener, Gson gson)
        {
            this.verifyResponseListener = verifyResponseListener;
            this.gson = gson;
        }

        @Override
        public void onResponse(UserModel.VerifyRnumResponser responser)
        {
            // A Gson round trip copies the fields whose JSON names match in both types. Fields of
            // VerifyResponser that have no match keep Gson's defaults.
            UserModel.VerifyResponser verifyResponser = gson.fromJson(gson.toJson(responser), UserModel.VerifyResponser.class);
            // An uptime of 1 ms has always passed, so postAtTime here behaves like post.
            if (verifyResponser.status == 200)
            {
                (new Handler(Looper.getMainLooper())).postAtTime(new VerifyResponseRunnable(verifyResponseListener, verifyResponser), 1);

            }

        }
    }

    /**
     * Lets a verify answer be handed to the main thread's Looper and delivered there.
     */
    static class VerifyResponseRunnable implements Runnable
    {
        UserModel.VerifyResponsListner verifyResponseListener;
        UserModel.VerifyResponser responser;

        VerifyResponseRunnable(UserModel.VerifyResponsListner verifyResponseListener, UserModel.VerifyResponser responser)
        {
            this.verifyResponseListener = verifyResponseListener;
            this.responser = responser;
        }

        @Override
        public void run()
        {
            verifyResponseListener.onResponse(responser);
        }
    }

    /**
     * A successful answer saves the user where the app looks for them (the saved user info and
     * the logged-in UserRlm), tells the me tab and closes the screen.
     */
    static class VerifyResponseListener implements UserModel.VerifyResponsListner
    {
        LoginActivity loginActivity;

        VerifyResponseListener(LoginActivity loginActivity)
        {
            this.loginActivity = loginActivity;
        }

        @Override
        public void onResponse(UserModel.VerifyResponser responser)
        {
            // userVerify answers on the OkHttp thread: go on on the main thread
            if (Looper.myLooper() != Looper.getMainLooper())
            {
                new Handler(Looper.getMainLooper()).post(new VerifyResponseRunnable(this, responser));
                return;
            }
            // On failure, the server's msg is shown and nothing is stored.
            if (responser.status != 200)
            {
                OcToast.showWarning(loginActivity, responser.msg);
                return;
            }
            // Saves the returned user record first, then marks it in Realm.
            GeziCommonTool.saveUserInfo(loginActivity, responser.result);
            Realm realm = Realm.getDefaultInstance();
            // The clearing loop below and the new row are written in one transaction.
            realm.beginTransaction();
            UserRlm userRlm;
            // Each pass finds a row still flagged as logged in and clears its flag, so the next
            // query skips that row. For example, two flagged rows take two passes, then the query
            // returns null and the loop ends.
            while ((userRlm = realm.where(UserRlm.class).equalTo("is_login", true).findFirst()) != null)
            {
                userRlm.is_login = false;
            }
            // A new row is added on every login, and earlier rows stay with is_login false.
            userRlm = realm.createObject(UserRlm.class);
            userRlm.guid = String.valueOf(responser.result.id);
            userRlm.is_login = true;
            realm.commitTransaction();
            // The broadcast is sent before finish, so receivers can refresh while the screen
            // closes.
            loginActivity.sendBroadcast(new Intent("headbase"));
            loginActivity.setResult(RESULT_OK);
            loginActivity.finish();
        }
    }

    /**
     * Tells the user why the login failed.
     */
    static class LoginFailRunnable implements Runnable
    {
        /**
         * Runs through runOnUiThread from VerifyLoginCodeResponseListener, so the toast is shown
         * on the main thread.
         */
        LoginActivity loginActivity;
        String msg;

        LoginFailRunnable(LoginActivity loginActivity, String msg)
        {
            this.loginActivity = loginActivity;
            this.msg = msg;
        }

        @Override
        public void run()
        {
            OcToast.showWarning(loginActivity, msg);
        }
    }

}
