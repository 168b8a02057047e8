/*
 * Drives a login screen that submits account and password and, when the login call fails with a
 * challenge type, shows a code field and retries through the matching login path. The fields
 * loggingIn, loginType and codeToken are shared state: login sets loggingIn and picks a call from
 * loginType, each failure writes loginType and codeToken through showCodeInput, and updateViews
 * redraws the inputs and button from that state. A valid account is saved to the account store and
 * returned with RESULT_OK. An activation requirement hands off to another screen, whose result
 * comes back through onActivityResult.
 */
package com.duowan.bbs.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.bbs.R;
import com.duowan.bbs.activity.BaseStatFragmentActivity;
import com.duowan.bbs.activity.ProgressDialogFragment;
import com.duowan.bbs.activity.WebActivity;
import com.duowan.bbs.login.api.AccountIntentHelper;
import com.duowan.bbs.login.api.LoginApi;
import com.duowan.bbs.widget.ClearableEditText;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseStatFragmentActivity implements View.OnClickListener, ClearableEditText.OnClearTextListener {
    /**
     * Builds a plain explicit intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context , LoginActivity.class);
    }

    private ClearableEditText accountInput;
    private ClearableEditText passwordInput;
    private View codeLayout;
    private EditText codeInput;
    private ImageView codeImage;
    private TextView sendCodeView;
    private View codeDivider;
    private Button loginButton;

    private ProgressDialogFragment progressDialog;
    /**
     * True from submission until a failure, an invalid result or the activation screen's return;
     * while true, updateViews disables both inputs and the login button.
     */
    private boolean loggingIn;
    /**
     * Challenge type from the last failure callback: 0 and 1 hide the code row and keep the plain
     * account-and-password login, while 2 to 5 select the captcha, mobile token, hardware token
     * and SMS paths in login.
     */
    private int loginType;
    /**
     * Token that goes with the captcha image; only the type-2 login call sends it.
     */
    private String codeToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        accountInput = (ClearableEditText) findViewById(R.id.et_account);
        accountInput.setOnClearTextListener(this);
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) { }
            @Override public void afterTextChanged(Editable s) {
                // Editing the account drops any pending challenge: type 0 hides the code row and
                // clears codeToken, so the next login uses the plain path.
                showCodeInput(0 , null , null);
                updateViews();
            }
        });
        accountInput.setHintTextColor(getResources().getColor(R.color.register_login_hint_color));
        passwordInput = (ClearableEditText) findViewById(R.id.et_password);
        passwordInput.setOnClearTextListener(this);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) { }
            @Override public void afterTextChanged(Editable s) {
                updateViews();
            }
        });
        passwordInput.setHintTextColor(getResources().getColor(R.color.register_login_hint_color));

        codeLayout = findViewById(R.id.ll_code);
        codeInput = (EditText) findViewById(R.id.et_code);
        codeImage = (ImageView) findViewById(R.id.iv_code);
        codeImage.setOnClickListener(this);
        sendCodeView = (TextView) findViewById(R.id.tv_code);
        sendCodeView.setOnClickListener(this);
        codeDivider = findViewById(R.id.divider_code);

        // Sets the initial state; with both fields empty the login button starts disabled.
        updateViews();

        LoginApi.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1: returning from account activation
        if (requestCode == 1) {
            // loggingIn stayed true while the activation screen was open, because
            // onActivateRequired does not reset it; the returned account is then handled like a
            // direct success, and an invalid one just unlocks the form.
            loggingIn = false;
            updateViews();
            handleLoginResult(AccountIntentHelper.fromIntent(data));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_register) {
            // Registration and password recovery open in the in-app web screen with a localised
            // title, and each click is logged as an analytics event.
            WebActivity.start(this , "https://register.example/reg/wap/reg4Wap.do?appid=YOUR_APP_ID&mode=wap&action=2" ,
                    getString(R.string.register));
            MobclickAgent.onEvent(this , "register_click");
        } else if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.tv_forget_password) {
            WebActivity.start(this , "https://account.example/p/pwd/fgt/m/index.do" , getString(R.string.forget_password));
            MobclickAgent.onEvent(this , "forget_password_click");
        } else if (id == R.id.iv_code) {
            refreshCaptcha();
        } else if (id == R.id.tv_code) {
            sendSmsCode();
        }
    }

    @Override
    public boolean onClearText(View view) {
        final int id = view.getId();
        if (id == R.id.et_account) {
            accountInput.setText(null);
            updateViews();
        } else if (id == R.id.et_password) {
            passwordInput.setText(null);
            updateViews();
        }
        // Returns true for any view, including one that matches neither field.
        return true;
    }

    private void hideSoftInput() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        final View focus = getCurrentFocus();
        if (focus != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken() , 0);
        }
    }

    private void login() {
        hideSoftInput();
        // A new dialog is made for each attempt; the field keeps only the latest one, which
        // dismissProgress closes.
        progressDialog = ProgressDialogFragment.newInstance();
        progressDialog.showDialog(this);
        loggingIn = true;
        updateViews();

        // One callback serves every login path. On failure it records the returned type, token and
        // image, so the next press of login picks the matching call; for example, a failure with
        // type 5 shows the SMS field and send link, and the retry goes to loginWithSmsCode.
        LoginApi.ActivateCallback callback = new LoginApi.ActivateCallback() {
            @Override
            public void onFailure(int type , String message , String token , byte[] img) {
                dismissProgress();
                showCodeInput(type , token , img);

                loggingIn = false;
                updateViews();
                Toast.makeText(LoginActivity.this , message , Toast.LENGTH_SHORT).show();
                MobclickAgent.onEvent(LoginActivity.this , "login_error" , message);
            }

            @Override
            public void onActivateRequired(long uid, String udbCookie) {
                dismissProgress();
                final Intent intent = ActivateUserActivity.createIntent(LoginActivity.this , uid , udbCookie);
                startActivityForResult(intent , 1);
            }

            @Override
            public void onSuccess(Account account) {
                handleLoginResult(account);
            }
        };

        // Types 3, 4 and 5 send only the code text; every other value, including 0 and 1, falls to
        // the plain login.
        switch (loginType) {
            case 2:
                LoginApi.loginWithCaptcha(accountInput.getText().toString() , passwordInput.getText().toString() , codeToken
                        , codeInput.getText().toString() , callback);
                break;
            case 3:
                LoginApi.loginWithMobileToken(codeInput.getText().toString() , callback);
                break;
            case 4:
                LoginApi.loginWithHardwareToken(codeInput.getText().toString() , callback);
                break;
            case 5:
                LoginApi.loginWithSmsCode(codeInput.getText().toString() , callback);
                break;
            default:
                LoginApi.login(accountInput.getText().toString() , passwordInput.getText().toString() , callback);
                break;
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    /**
     * Only a non-null, valid account is stored and returned with RESULT_OK. Anything else closes
     * the progress dialog and keeps the screen open for another try.
     */
    private void handleLoginResult(Account resultAccount) {
        dismissProgress();
        if (resultAccount != null && resultAccount.isValid()) {
            AccountStore.getInstance().setAccount(resultAccount);
            setResult(RESULT_OK , AccountIntentHelper.toIntent(resultAccount));
            finish();
            // The completion event still runs because finish only schedules the close.
            MobclickAgent.onEvent(this , "login_complete");
        } else {
            loggingIn = false;
            updateViews();
        }
    }

    private void refreshCaptcha() {
        // Only onFailure acts: the new type, token and image go to showCodeInput, which also
        // empties the code field; the success and activation callbacks do nothing.
        LoginApi.refreshCaptcha(new LoginApi.ActivateCallback() {
            @Override
            public void onSuccess(Account account) { }

            @Override
            public void onActivateRequired(long uid , String udbCookie) { }

            @Override
            public void onFailure(int type , String message , String token, byte[] img) {
                showCodeInput(type , token , img);
            }
        });
    }

    private void sendSmsCode() {
        // Asks for an SMS code with the current account and password; only a failure is reported,
        // as a toast with the returned message.
        LoginApi.sendSmsCode(accountInput.getText().toString() , passwordInput.getText().toString() ,
                new LoginApi.ActivateCallback() {
                    @Override
                    public void onSuccess(Account account) { }

                    @Override
                    public void onActivateRequired(long uid , String udbCookie) { }

                    @Override
                    public void onFailure(int type, String message, String token, byte[] img) {
                        Toast.makeText(LoginActivity.this , message , Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showCodeInput(int type , String token , byte[] img) {
        loginType = type;
        codeToken = token;
        // The earlier code entry is cleared on every call, including a reset to type 0.
        codeInput.setText("");
        switch (type) {
            case 2:
                codeInput.setHint(R.string.code_hint);
                // Type 2 expects image bytes; tagging the bitmap with the default density (160
                // dpi) sets the scale it is drawn at.
                final Bitmap imageBitmap = BitmapFactory.decodeByteArray(img , 0 , img.length);
                imageBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                codeImage.setImageBitmap(imageBitmap);
                codeImage.setVisibility(View.VISIBLE);
                sendCodeView.setVisibility(View.GONE);
                break;
            case 3:
                codeInput.setHint(R.string.code_mobile_token_hint);
                codeImage.setVisibility(View.GONE);
                sendCodeView.setVisibility(View.GONE);
                break;
            case 4:
                codeInput.setHint(R.string.code_hw_token_hint);
                codeImage.setVisibility(View.GONE);
                sendCodeView.setVisibility(View.GONE);
                break;
            case 5:
                codeInput.setHint(R.string.code_sms_hint);
                codeImage.setVisibility(View.GONE);
                sendCodeView.setVisibility(View.VISIBLE);
                break;
        }
        // Types with no case above, such as 0 and 1, leave the hint and image as they were but
        // hide the whole code row and its divider; any other value shows them.
        codeLayout.setVisibility(type == 0 || type == 1 ? View.GONE : View.VISIBLE);
        codeDivider.setVisibility(type == 0 || type == 1 ? View.GONE : View.VISIBLE);
    }

    private void updateViews() {
        accountInput.setEnabled(!loggingIn);
        // The clear icon appears at the end of a field only while it has text; 0 removes it.
        accountInput.setCompoundDrawablesWithIntrinsicBounds(0 , 0 ,
                accountInput.getText().length() > 0 ? R.drawable.delete : 0 , 0);
        passwordInput.setEnabled(!loggingIn);
        passwordInput.setCompoundDrawablesWithIntrinsicBounds(0 , 0 ,
                passwordInput.getText().length() > 0 ? R.drawable.delete : 0 , 0);
        // Login needs both fields filled even for the code-only paths, and stays blocked while a
        // request is pending, which stops a second submit.
        loginButton.setEnabled(!loggingIn && !TextUtils.isEmpty(accountInput.getText()) &&
                !TextUtils.isEmpty(passwordInput.getText()));
    }
}
