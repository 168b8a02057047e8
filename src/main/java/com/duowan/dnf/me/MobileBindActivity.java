/*
 * Binds a mobile number to the signed-in account. The user asks for an sms code, then submits the
 * number and the code. The send button starts a 60-second countdown held in smsTimeCount and
 * ticked through handler. A failed send, or a failed check, sets the count to 0 so that the next
 * tick frees the button. The check's answer always goes to VerifyBindResultRunnable on the main
 * thread. There it either shows the server's message, or copies the returned account fields into
 * the saved user, broadcasts "headbase" and closes.
 */
package com.duowan.dnf.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.duowan.dnf.MyApplication;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.GeziModel;
import com.duowan.dnf.ui.OcToast;

public class MobileBindActivity extends BaseActivity
{
    private GeziModel geziModel;
    private EditText mobileField;
    private EditText codeField;
    private Button codeBtn;
    private Button submitBindBtn;
    /**
     * Null until the first send, and replaced on each send. onDestroy checks for null because of
     * this.
     */
    Handler handler;
    Runnable runnable;
    private int smsTimeCount;

    View.OnClickListener codeBtnClickListner;
    View.OnClickListener bindSubmitListner;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_mobile);

        // Uses the GeziModel held by MyApplication instead of creating a new one.
        geziModel = ((MyApplication) getApplication()).getGeziModel();

        mobileField = (EditText)findViewById(R.id.bund_mobile_field);
        codeField = (EditText)findViewById(R.id.bund_code_field);
        codeBtn =(Button)findViewById(R.id.bund_send_code_btn);
        submitBindBtn = (Button)findViewById(R.id.bund_submit_btn);

        codeBtnClickListner = new CodeSendClickListener(this);
        codeBtn.setOnClickListener(codeBtnClickListner);
        bindSubmitListner = new SubmitBindClickListener(this);
        submitBindBtn.setOnClickListener(bindSubmitListner);

    }

    @Override
    protected void onDestroy()
    {
        // a running countdown ends with the screen
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private boolean valiMobileNum(String mobileNum)
    {
        //TODO:checkin mobile number
        return true;
    }

    /**
     * Shows the cached number masked as the first four characters, four stars and the last two.
     * For example, 12345678901 becomes 1234****01. The number needs at least four characters, or
     * substring throws.
     */
    private void viewInit()
    {
        int length;
        String subMobile;
        String mobile =  Utils.getCacheUserMobile();
        length = mobile.length();

        subMobile = mobile.substring(0, 4);
        subMobile += "****";
        subMobile += mobile.substring(length-2, length);

        mobileField.setText(subMobile);
    }

    /**
     * Runs on a short-lived thread and schedules the next tick one second later on the activity's
     * current Handler.
     */
    static class BindTimerNestedRunnable implements Runnable
    {
        BindTimerRunnable bindTimerRunnable;

        BindTimerNestedRunnable(BindTimerRunnable bindTimerRunnable)
        {
            this.bindTimerRunnable = bindTimerRunnable;
        }

        @Override
        public void run()
        {
            bindTimerRunnable.mobileBindActivity.handler.postDelayed(bindTimerRunnable, 1000);
        }
    }

    /**
     * Each run lowers the count by one and shows it. At 0 or below, it resets to 0 and frees the
     * button with a resend label.
     */
    static class BindTimerRunnable implements Runnable
    {
        MobileBindActivity mobileBindActivity;

        BindTimerRunnable(MobileBindActivity mobileBindActivity)
        {
            this.mobileBindActivity = mobileBindActivity;
        }

        @Override
        public void run()
        {
            mobileBindActivity.smsTimeCount--;
            if (mobileBindActivity.smsTimeCount <= 0)
            {
                mobileBindActivity.smsTimeCount = 0;
                mobileBindActivity.codeBtn.setText("重新发送");
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
                {
                    mobileBindActivity.codeBtn.setClickable(true);
                }
                else
                {
                    mobileBindActivity.codeBtn.setEnabled(true);
                }
                mobileBindActivity.codeBtn.setBackgroundResource(R.drawable.register0);

                mobileBindActivity.codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));

                // Drops any other pending tick of this runnable, so a second chain started by a
                // repeat tap also stops here.
                mobileBindActivity.handler.removeCallbacks(this);
                return;
            }

            mobileBindActivity.codeBtn.setText("" + mobileBindActivity.smsTimeCount + "秒");

            // The next tick is queued through a new thread but still runs on the Handler's main
            // thread.
            new Thread(new BindTimerNestedRunnable(this)).start();
        }
    }

    /**
     * Started on its own thread after a failed send, so the countdown ends at its next tick.
     */
    static class CodeSendNestedRunnable implements Runnable
    {
        CodeSendSmsResponseListener codeSendSmsResponseListener;

        CodeSendNestedRunnable(CodeSendSmsResponseListener codeSendSmsResponseListener)
        {
            this.codeSendSmsResponseListener = codeSendSmsResponseListener;
        }

        @Override
        public void run()
        {
            // the next countdown tick gives the button back for a resend
            codeSendSmsResponseListener.codeSendClickListener.mobileBindActivity.smsTimeCount = 0;
        }
    }

    static class CodeSendSmsResponseListener implements GeziModel.SendSmsResponsListner
    {
        CodeSendClickListener codeSendClickListener;

        CodeSendSmsResponseListener(CodeSendClickListener codeSendClickListener)
        {
            this.codeSendClickListener = codeSendClickListener;
        }

        @Override
        public void onResponse(GeziModel.SendSmsResponser responser)
        {
            // Only status 200 counts as success. Any other status takes the resend branch.
            if (responser.status != 200)
            {
                //重发机制
                new Thread(new CodeSendNestedRunnable(this)).start();
            }
        }
    }

    static class CodeSendClickListener implements View.OnClickListener
    {
        MobileBindActivity mobileBindActivity;

        CodeSendClickListener(MobileBindActivity mobileBindActivity)
        {
            this.mobileBindActivity = mobileBindActivity;
        }

        @Override
        public void onClick(View v)
        {
            // The request is sent before the button is locked. Its answer goes to
            // CodeSendSmsResponseListener.
            mobileBindActivity.geziModel.sendBindSms(Utils.getInputText(mobileBindActivity.mobileField), new CodeSendSmsResponseListener(this));

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
            {
                mobileBindActivity.codeBtn.setClickable(false);
            }
            else
            {
                mobileBindActivity.codeBtn.setEnabled(false);
            }
            mobileBindActivity.codeBtn.setBackgroundResource(R.drawable.register2);
            mobileBindActivity.codeBtn.setTextColor(Color.rgb(0x48, 0x25, 0x12));

            // The first tick lowers this at once, so the label starts at 59.
            mobileBindActivity.smsTimeCount = 60;
            // A new Handler on the main thread's Looper is made for every tap. onDestroy clears
            // only the latest one.
            mobileBindActivity.handler = new Handler();
            // An uptime of 1000 ms has already passed, so postAtTime runs the first tick as soon
            // as the queue allows, much like post.
            mobileBindActivity.handler.postAtTime(new BindTimerRunnable(mobileBindActivity), 1000);
        }
    }

    /**
     * Started on its own thread after a failed check, so the countdown frees the send button at
     * its next tick.
     */
    static class VerifyBindNestedRunnable implements Runnable
    {
        VerifyBindCodeListener verifyBindCodeListener;

        VerifyBindNestedRunnable(VerifyBindCodeListener verifyBindCodeListener)
        {
            this.verifyBindCodeListener = verifyBindCodeListener;
        }

        @Override
        public void run()
        {
            // the next countdown tick gives the button back for a resend
            verifyBindCodeListener.submitBindClickListener.mobileBindActivity.smsTimeCount = 0;
        }
    }

    /**
     * On the main thread: a bound number, with the account's GEZI_ID, exp and points, goes into the
     * saved user and closes the screen; a failure is told.
     */
    static class VerifyBindResultRunnable implements Runnable
    {
        MobileBindActivity mobileBindActivity;
        GeziModel.VerifyCodeResponser responser;

        VerifyBindResultRunnable(MobileBindActivity mobileBindActivity, GeziModel.VerifyCodeResponser responser)
        {
            this.mobileBindActivity = mobileBindActivity;
            this.responser = responser;
        }

        @Override
        public void run()
        {
            // A failure only shows the message, and the saved user stays unchanged.
            if (responser.status != 200)
            {
                OcToast.showWarning(mobileBindActivity, responser.msg);
                return;
            }
            // The saved user is read back, changed in four fields and written again. Its other
            // fields are kept.
            UserEntity user = GeziCommonTool.getUserInfo(mobileBindActivity);
            user.mobile = responser.result.user_account;
            user.GEZI_ID = responser.result.GEZI_ID;
            user.exp = responser.result.exp;
            user.points = responser.result.points;
            GeziCommonTool.saveUserInfo(mobileBindActivity, user);
            mobileBindActivity.sendBroadcast(new Intent("headbase"));
            // The server's data field is the success text shown.
            OcToast.showSuccess(mobileBindActivity, responser.data);
            mobileBindActivity.finish();
        }
    }

    static class VerifyBindCodeListener implements GeziModel.VerifyLoginCodeResponsListner
    {
        SubmitBindClickListener submitBindClickListener;

        VerifyBindCodeListener(SubmitBindClickListener submitBindClickListener)
        {
            this.submitBindClickListener = submitBindClickListener;
        }

        @Override
        public void onResponse(GeziModel.VerifyCodeResponser responser)
        {
            // Same rule as above: any status but 200 starts the retry thread.
            if (responser.status != 200)
            {
                // The result runnable below is still posted, so the failure message also appears.
                new Thread(new VerifyBindNestedRunnable(this)).start();
            }
            MobileBindActivity mobileBindActivity = submitBindClickListener.mobileBindActivity;
            // The answer is handed to the main thread, where VerifyBindResultRunnable touches
            // views and saved data.
            mobileBindActivity.runOnUiThread(new VerifyBindResultRunnable(mobileBindActivity, responser));
        }
    }

    /**
     * Sends the typed number and code to GeziModel.verifyBindCode. No local check is done.
     */
    static class SubmitBindClickListener implements View.OnClickListener
    {
        MobileBindActivity mobileBindActivity;

        SubmitBindClickListener(MobileBindActivity mobileBindActivity)
        {
            this.mobileBindActivity = mobileBindActivity;
        }

        @Override
        public void onClick(View v)
        {
            // The typed number and code are sent together.
            mobileBindActivity.geziModel.verifyBindCode(Utils.getInputText(mobileBindActivity.mobileField), Utils.getInputText(mobileBindActivity.codeField), new VerifyBindCodeListener(this));
        }

    }
}
