/*
 * Settings screen with a push toggle, entries for feedback and about, and a manual update check.
 * The toggle state is stored under push_setting and applied at once. Every click goes through
 * onClick, and the update check shows a progress dialog until the update agent's listener reports
 * back.
 */
package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.duowan.bbs.SettingsStore;
import com.duowan.bbs.activity.ProgressDialogFragment;
import com.duowan.bbs.util.PushSettings;
import com.duowan.bbs.widget.ToastUtil;
import com.duowan.dnf.DnfApplication;
import com.duowan.dnf.R;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ToggleButton pushToggle;
    private TextView versionText;
    private ProgressDialogFragment progressDialog;
    /**
     * onCreate reads this key with a default of true, so push shows as on until the user first
     * changes it.
     */
    public final String preferenceKey = "push_setting";

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dnf_activity_setting);

        findViewById(R.id.iv_back).setOnClickListener(this);
        pushToggle = (ToggleButton) findViewById(R.id.btn_push_setting);
        pushToggle.setOnClickListener(this);
        findViewById(R.id.rl_feedback).setOnClickListener(this);
        versionText = (TextView) findViewById(R.id.tv_version);
        findViewById(R.id.btn_upgrade).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);

        boolean isPushOpen = SettingsStore.getBoolean(preferenceKey, true);
        pushToggle.setChecked(isPushOpen);

        String version = DnfApplication.getVersionName();
        versionText.setText(getString(R.string.setting_version, version));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_feedback:
                FeedbackAgent fa = new FeedbackAgent(this);
                fa.startFeedbackActivity();
                break;
            case R.id.rl_about:
                // go to about page
                AboutActivity.start(this);
                break;
            case R.id.btn_push_setting:
                // A ToggleButton flips its checked state before the click listener runs, so this
                // is already the new value. It is applied to push delivery first and then saved.
                boolean isOpen = pushToggle.isChecked();
                PushSettings.setPushEnabled(this, isOpen);
                SettingsStore.putBoolean(preferenceKey, isOpen);
                break;
            case R.id.btn_upgrade:
                checkForUpdate();
                break;

        }
    }

    private void checkForUpdate() {
        // Each check makes a new dialog and replaces the field.
        progressDialog = ProgressDialogFragment.newInstance();
        progressDialog.show(this);
        // The listener is set before update() starts the check, so it is in place when the reply
        // comes back.
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(final int code, UpdateResponse updateResponse) {
                // The dialog closes for every reply code; codes other than the four below close it
                // without any message.
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
                switch (code) {
                    // A found update opens the agent's update dialog with the response. The other
                    // three cases show short toasts saying the app is up to date, that updates run
                    // only on Wi-Fi, or that the check timed out.
                    case UpdateStatus.Yes: // has update
                        // 参数1：当前的Activity,参数2：更新相关信息
                        UmengUpdateAgent.showUpdateDialog(SettingActivity.this, updateResponse);
                        break;
                    case UpdateStatus.No: // has no update
                        ToastUtil.makeText(SettingActivity.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                        break;
                    case UpdateStatus.NoneWifi: // none wifi
                        ToastUtil.makeText(SettingActivity.this, "只在wifi下更新", Toast.LENGTH_SHORT).show();
                        break;
                    case UpdateStatus.Timeout: // time out
                        ToastUtil.makeText(SettingActivity.this, "检查版本信息超时", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Cleared after each reply, so a later check, from here or elsewhere, does not
                // reuse this activity's listener.
                UmengUpdateAgent.setUpdateListener(null);
            }
        });
        UmengUpdateAgent.update(this);
    }
}
