/*
 * Activation form for a YY account: the launching intent supplies a yyUid and udb cookie, and the
 * user enters a nickname and email and picks a gender in a popup. Submitting passes the nickname,
 * gender, yyUid and cookie to LoginApi.activateUser. refreshViews derives each control's enabled
 * state and clear icon from the inputs, gender and the submitting flag, and runs after every
 * change. On success the account goes back to the caller as the activity result; on failure the
 * form unlocks and the message is shown.
 */
package com.duowan.bbs.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.bbs.R;
import com.duowan.bbs.activity.BaseStatFragmentActivity;
import com.duowan.bbs.login.api.AccountIntentHelper;
import com.duowan.bbs.login.api.LoginApi;
import com.duowan.bbs.widget.ClearableEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 激活用户
 */
public class ActivateUserActivity extends BaseStatFragmentActivity
        implements View.OnClickListener, ClearableEditText.OnClearTextListener {
    /**
     * Read from the intent in onCreate; yyUid is 0 when the extra is absent.
     */
    private long yyUid;
    private String udbCookie;
    /**
     * 0 means not chosen, 1 male, 2 female; submit stays disabled while it is 0.
     */
    private int gender;

    private Button submitButton;
    private ClearableEditText nicknameInput;
    private TextView genderView;
    private ClearableEditText emailInput;

    private PopupWindow genderPopup;
    private View genderPopupView;

    /**
     * True from the start of a request until it fails; it disables every input and the submit
     * button.
     */
    private boolean submitting;

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, long yyUid, String udbCookie) {
        Intent intent = new Intent(context, ActivateUserActivity.class);
        intent.putExtra("com.duowan.bbs.login.YYUID", yyUid);
        intent.putExtra("com.duowan.bbs.login.UDB_COOKIE", udbCookie);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activate_user);
        yyUid = getIntent().getLongExtra("com.duowan.bbs.login.YYUID", 0L);
        udbCookie = getIntent().getStringExtra("com.duowan.bbs.login.UDB_COOKIE");
        gender = 0;

        // Shared by both inputs, so every edit re-runs refreshViews and the clear icons and submit
        // button follow the text.
        TextWatcher userInputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshViews();
            }
        };

        findViewById(R.id.iv_back).setOnClickListener(this);

        submitButton = ((Button) findViewById(R.id.btn_submit));
        submitButton.setOnClickListener(this);

        nicknameInput = (ClearableEditText) findViewById(R.id.et_nickname);
        nicknameInput.setOnClearTextListener(this);
        nicknameInput.addTextChangedListener(userInputWatcher);
        nicknameInput.setHintTextColor(getResources().getColor(R.color.register_login_hint_color));

        genderView = (TextView) findViewById(R.id.tv_gender);
        genderView.setHintTextColor(getResources().getColor(R.color.register_login_hint_color));
        genderView.setOnClickListener(this);

        emailInput = (ClearableEditText) findViewById(R.id.et_email);
        emailInput.setOnClearTextListener(this);
        emailInput.addTextChangedListener(userInputWatcher);
        emailInput.setHintTextColor(getResources().getColor(R.color.register_login_hint_color));

        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 返回
        if (id == R.id.iv_back) {
            // The keyboard is hidden before leaving so it does not stay over the previous screen.
            hideKeyboard();
            onBackPressed();
        }
        // 性别
        else if (id == R.id.tv_gender) {
            hideKeyboard();
            toggleGenderPopup();
        }

        // 提交
        else if (id == R.id.btn_submit) {
            submitActivation();
        }

        // 选择男
        else if (id == R.id.tv_male) {
            // Store the choice, show its label, close the popup and refresh, which may now enable
            // submit.
            gender = 1;
            genderView.setText(R.string.male);
            toggleGenderPopup();
            refreshViews();
        }
        // 选择女
        else if (id == R.id.tv_female) {
            gender = 2;
            genderView.setText(R.string.female);
            toggleGenderPopup();
            refreshViews();
        }
        // 点击性别选择窗口外或点击取消，关闭性别选择窗口
        else if (id == R.id.fl_popup || id == R.id.tv_cancel) {
            toggleGenderPopup();
        }
    }

    @Override
    public boolean onClearText(View clearButtonView) {
        int id = clearButtonView.getId();
        // 清空用户名
        if (id == R.id.et_nickname) {
            // Setting null empties the field; the refresh then drops the clear icon and may
            // disable submit.
            nicknameInput.setText(null);
            refreshViews();
        }
        // 清空邮箱
        else if (id == R.id.et_email) {
            emailInput.setText(null);
            refreshViews();
        }
        return true;
    }

    /**
     * Toggles the popup. The popup is created on first use and reused after
     * that. The backdrop view fl_popup gets a click listener so a tap outside the dialog closes
     * it.
     */
    private void toggleGenderPopup() {
        if (genderPopup != null) {
            if (!genderPopup.isShowing()) {
                genderPopup.showAtLocation(getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
            } else {
                genderPopup.dismiss();
            }
        } else {
            genderPopupView = LayoutInflater.from(this).inflate(R.layout.popup_gender, null, false);
            genderPopupView.setOnClickListener(this);
            genderPopupView.findViewById(R.id.tv_male).setOnClickListener(this);
            genderPopupView.findViewById(R.id.tv_female).setOnClickListener(this);
            genderPopupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            // The mask fills the window.
            genderPopup = new PopupWindow(genderPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // The mask colour as background dims the screen behind the gender choices.
            genderPopup.setTouchable(true);
            genderPopup.setOutsideTouchable(true);
            genderPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mask)));
            genderPopup.showAtLocation(getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
        }
    }

    private void submitActivation() {
        hideKeyboard();
        // Lock the form before the request so submit cannot be pressed a second time while it
        // runs.
        submitting = true;
        refreshViews();

        LoginApi.activateUser(nicknameInput.getText().toString(), gender, yyUid, udbCookie, new LoginApi.ActivateCallback() {
            @Override
            public void onSuccess(Account account) {
                // The account is packed into the result intent for the caller's onActivityResult.
                setResult(RESULT_OK, AccountIntentHelper.toIntent(account));
                finish();
                MobclickAgent.onEvent(ActivateUserActivity.this, "active_user_succeed");
            }

            @Override
            public void onActivateRequired(long newYyUid, String newUdbCookie) {
            }

            @Override
            public void onFailure(int type, String message, String token, byte[] image) {
                // Clearing the flag unlocks the form so the user can correct input and retry.
                submitting = false;
                refreshViews();
                Toast.makeText(ActivateUserActivity.this, message, Toast.LENGTH_SHORT).show();
                // The server message is sent as the label of the failure event.
                MobclickAgent.onEvent(ActivateUserActivity.this, "activate_user_error", message);
            }
        });
    }

    private void hideKeyboard() {
        // The keyboard is closed through the focused view's window token; with no focused view
        // nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void refreshViews() {
        nicknameInput.setEnabled(!submitting);
        // The delete icon sits as the right drawable only while the field has text; 0 removes it.
        nicknameInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                nicknameInput.getText().length() > 0 ? R.drawable.delete : 0, 0);

        genderView.setEnabled(!submitting);

        emailInput.setEnabled(!submitting);
        emailInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                emailInput.getText().length() > 0 ? R.drawable.delete : 0, 0);

        // Submit needs no request running, a chosen gender and a non-empty nickname; email is not
        // checked. For example nickname "a" with gender 0 stays disabled, and with gender 2 it
        // enables.
        submitButton.setEnabled(!submitting && gender > 0
                && !TextUtils.isEmpty(nicknameInput.getText()));
    }

}
