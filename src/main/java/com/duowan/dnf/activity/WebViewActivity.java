package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.duowan.dnf.R;

public class WebViewActivity extends BaseFragmentActivity {

    private WebViewFragment fragment;

    /**
     * Extras keys: openInToolBar is show_toolbar, hasMenu is show_more_menu, directOpen is
     * open_in_new_window, hasParse is no_refresh.
     */
    public static void start(Context context, String url, String title, boolean openInToolBar, boolean hasMenu, boolean directOpen, boolean hasParse) {
        context.startActivity(createIntent(context, url, title, openInToolBar, hasMenu, directOpen, hasParse));
    }

    public static Intent createIntent(Context context, String url, String title, boolean openInToolBar, boolean hasMenu, boolean directOpen, boolean hasParse) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // A null or empty title leaves the key out rather than storing an empty value.
        if (!TextUtils.isEmpty(title))
            bundle.putString("title", title);
        bundle.putBoolean("show_toolbar", openInToolBar);
        bundle.putBoolean("show_more_menu", hasMenu);
        bundle.putBoolean("open_in_new_window", directOpen);
        bundle.putBoolean("no_refresh", hasParse);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjust resize, keyboard hidden
        getWindow().setSoftInputMode(18);

        setContentView(R.layout.dnf_activity_webview);
        // After recreation the restored fragment is looked up, so a second one is not added.
        if (savedInstanceState != null) {
            fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            fragment = WebViewFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        } else
            finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets Back first, only while attached. Without a fragment, or if it returns
        // false, the default Back closes the activity.
        if (!(fragment != null && fragment.isAdded() && fragment.handleBackKey()))
            super.onBackPressed();
    }

}
