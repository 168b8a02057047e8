/*
 * Hosts a WebViewFragment in one container and hands it the intent's extras unchanged.
 * createIntent packs the url, an optional title and four boolean flags into those extras. On a
 * fresh start onCreate builds and adds the fragment; after recreation it looks up the fragment the
 * manager restored instead. Back presses go to the fragment first.
 */
package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.duowan.dnf.R;

public class WebViewActivity extends BaseFragmentActivity {

    private WebViewFragment fragment;

    public static void start(Context context, String url, String title, boolean showToolbar, boolean showMoreMenu, boolean openInNewWindow, boolean noRefresh) {
        context.startActivity(createIntent(context, url, title, showToolbar, showMoreMenu, openInNewWindow, noRefresh));
    }

    public static Intent createIntent(Context context, String url, String title, boolean showToolbar, boolean showMoreMenu, boolean openInNewWindow, boolean noRefresh) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // A null or empty title is left out, so the fragment finds no "title" key.
        if (!TextUtils.isEmpty(title))
            bundle.putString("title", title);
        bundle.putBoolean("show_toolbar", showToolbar);
        bundle.putBoolean("show_more_menu", showMoreMenu);
        bundle.putBoolean("open_in_new_window", openInNewWindow);
        bundle.putBoolean("no_refresh", noRefresh);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjust resize, keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.dnf_activity_webview);
        // The fragment manager has already restored the fragment, so adding a new one here would
        // stack a duplicate.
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
        // Default back handling runs only if the fragment is missing, detached, or its
        // handleBackKey returns false.
        if (!(fragment != null && fragment.isAdded() && fragment.handleBackKey()))
            super.onBackPressed();
    }

}
