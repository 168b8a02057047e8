/*
 * Main screen with four bottom tabs. Each tab is backed by a fragment that is created the first
 * time the tab is selected and is later shown or hidden, never replaced. Before building the UI,
 * onCreate starts an update check, starts push work with a stored API key and loads the saved
 * account. Intents that carry a web url open that page in a separate web activity on top. The
 * selected tab index survives recreation through the saved state.
 */
package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.duowan.bbs.activity.AttentionFragment;
import com.duowan.bbs.login.AccountStore;
import com.duowan.bbs.util.PushSettings;
import com.duowan.dnf.R;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * These values double as the tabs' positions in their parent layout, because onClick derives
     * the index from that position. The layout order must stay news, jiadian, bbs, mine.
     */
    private static final int STATE_ROOT_NEWS = 0;
    private static final int STATE_ROOT_JIADIAN = 1;
    private static final int STATE_ROOT_BBS = 2;
    private static final int STATE_ROOT_MINE = 3;

    /**
     * This is zero until the first press, so the first back press always shows the tip.
     */
    private long lastBackPressTime;
    /**
     * Saved under tag_index in onSaveInstanceState and read back in onCreate.
     */
    private int selectedTabIndex;

    private View newsTab;
    private View jiaDianTab;
    private View bbsTab;
    private View mineTab;

    private NewsFragment newsFragment;
    private JiaDianFragment jiaDianFragment;
    private AttentionFragment bbsFragment;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUpdateAgent.update(this);
        PushManager.startWork(getApplicationContext(), 0,
                PushSettings.getString(this, "api_key"));

        AccountStore.getInstance().load();
        setContentView(R.layout.dnf_activity_main);

        newsTab = findViewById(R.id.main_tab_news);
        newsTab.setOnClickListener(this);
        jiaDianTab = findViewById(R.id.main_tab_jiadian);
        jiaDianTab.setOnClickListener(this);
        bbsTab = findViewById(R.id.main_tab_bbs);
        bbsTab.setOnClickListener(this);
        mineTab = findViewById(R.id.main_tab_mine);
        mineTab.setOnClickListener(this);
        if (savedInstanceState != null) {
            // The fragment manager restores fragments added earlier. Binding them by the tags that
            // selectTab uses stops selectTab from adding a second copy. A tab never opened before
            // stays null and is created when first selected.
            selectedTabIndex = savedInstanceState.getInt("tag_index");
            newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("news_tag");
            jiaDianFragment = (JiaDianFragment) getSupportFragmentManager().findFragmentByTag("jiadian_tag");
            bbsFragment = (AttentionFragment) getSupportFragmentManager().findFragmentByTag("bbs_tag");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine_tag");
        } else {
            selectedTabIndex = STATE_ROOT_NEWS;
        }
        // This runs in onCreate and again on every new intent. A link-launched page opens on top
        // of the main screen, once: a recreated screen has handled its intent already.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        selectTab(selectedTabIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Intents without a url extra, such as a normal launcher start, are ignored.
        if (intent == null || !intent.hasExtra("url")) {
            return;
        }

        String url = intent.getStringExtra("url");
        if (!isWebUrl(url)) {
            return;
        }
        WebViewActivity.start(this, url, null, true, true, false, false);
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost() != null && uri.getHost().length() > 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tag_index", selectedTabIndex);
    }

    // Exits only when back is pressed twice within three seconds.
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 1000 ms and 3500 ms exit. Presses at 1000 ms and 4000 ms differ by
        // exactly 3000, so the second press only shows the tip again and resets the timer.
        if ((currentTime - lastBackPressTime) < 3000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = currentTime;
            Toast.makeText(this, R.string.main_back_tips, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_news:
            case R.id.main_tab_mine:
            case R.id.main_tab_jiadian:
            case R.id.main_tab_bbs:
                // The tab index is the tab's position within its parent layout.
                int index = ((ViewGroup) v.getParent()).indexOfChild(v);
                selectTab(index);
                break;
        }
    }

    /**
     * One transaction hides every existing tab fragment and then adds or shows the chosen one, so
     * only one tab fragment is visible after commit. An unknown index falls into the default
     * branch and shows news, but selectedTabIndex keeps the unknown value.
     */
    private void selectTab(int rootState) {
        selectedTabIndex = rootState;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        resetTabs();
        hideFragments(transaction);
        switch (rootState) {
            default:
            case STATE_ROOT_NEWS:
                newsTab.setSelected(true);
                if (newsFragment == null) {
                    newsFragment = NewsFragment.newInstance();
                    // Adding with a tag lets the lookup in onCreate find this fragment after
                    // recreation.
                    transaction.add(R.id.main_container, newsFragment, "news_tag");
                } else {
                    transaction.show(newsFragment);
                }
                break;
            case STATE_ROOT_JIADIAN:
                jiaDianTab.setSelected(true);
                if (jiaDianFragment == null) {
                    jiaDianFragment = JiaDianFragment.newInstance();
                    transaction.add(R.id.main_container, jiaDianFragment, "jiadian_tag");
                } else {
                    transaction.show(jiaDianFragment);
                }
                break;
            case STATE_ROOT_BBS:
                bbsTab.setSelected(true);
                if (bbsFragment == null) {
                    bbsFragment = AttentionFragment.newInstance(510);
                    transaction.add(R.id.main_container, bbsFragment, "bbs_tag");
                } else {
                    transaction.show(bbsFragment);
                }
                break;
            case STATE_ROOT_MINE:
                mineTab.setSelected(true);
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.main_container, mineFragment, "mine_tag");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // The field is set before commit, so selecting the same tab again before the commit runs
        // shows the fragment rather than adding it twice.
        transaction.commit();
    }

    private void resetTabs() {
        newsTab.setSelected(false);
        jiaDianTab.setSelected(false);
        bbsTab.setSelected(false);
        mineTab.setSelected(false);
    }

    /**
     * A null field is a tab that was never opened; skipping it keeps null out of hide.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (jiaDianFragment != null) {
            transaction.hide(jiaDianFragment);
        }
        if (bbsFragment != null) {
            transaction.hide(bbsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }
}
