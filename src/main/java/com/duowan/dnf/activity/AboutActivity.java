/*
 * About screen with a back icon that acts like the system back key, and a line of text built from
 * a string resource and the app's version name.
 */
package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.dnf.DnfApplication;
import com.duowan.dnf.R;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dnf_activity_about);
        // The activity is its own click listener, and onClick dispatches on the view id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_app_version))
                .setText(getString(R.string.about_version, DnfApplication.getVersionName()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back icon is handled; any other id does nothing.
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
