/*
 * Adds a collect button to the share SDK's share sheet and keeps it in step with the favorite
 * state of one url. onCreate reads the "url" extra and asks FavoriteApi for its status. Replies
 * arrive as FavoriteEvent through EventBus on the main thread and set the collected flag. Clicking
 * collect needs a logged-in user: otherwise the login screen opens under request code 1, and its
 * result triggers a fresh status query.
 */
package com.duowan.dnf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.bbs.login.LoginManager;
import com.duowan.bbs.login.LoginNavigator;
import com.duowan.dnf.R;
import com.duowan.dnf.api.event.FavoriteEvent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import duowan.com.sharesdk.ShareItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareActivity extends duowan.com.sharesdk.ShareActivity {
    private static final String tag = ShareActivity.class.getSimpleName();

    /**
     * Read from the "url" extra; onEventMainThread drops any FavoriteEvent whose request url
     * differs.
     */
    private String url;
    /**
     * Decides whether a click adds or removes the favorite; only a successful FavoriteEvent sets
     * it, to true.
     */
    private boolean collected = false;

    public static void start(Context context, String title, String content,
                             String shareImgUrl, String url) {
        Intent intent = new Intent(context, ShareActivity.class);
        startShare(context, intent, title, content, shareImgUrl, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so favorite replies reach
        // onEventMainThread only while the activity exists.
        EventBus.getDefault().register(this);

        url = getIntent().getStringExtra("url");
        com.duowan.dnf.api.FavoriteApi.getFavoriteStatus(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public List<ShareItem> getShareButtons() {
        List<ShareItem> list = new ArrayList<ShareItem>();
        // One item that carries both labels, collect and cancel collect.
        ShareItem collectItem = new ShareItem(0, R.drawable.share_collect_selector, R.string.collect, R.string.cancel_collect);
        list.add(collectItem);
        return list;
    }

    @Override
    public void onShareClick(View v) {
        super.onShareClick(v);
        // Without login no favorite request is sent; the sheet stays open and onActivityResult
        // re-queries the status.
        if (!LoginManager.getInstance().isLoggedIn()) {
            startActivityForResult(LoginNavigator.createLoginIntent(this), 1);
            return;
        }
        if (!collected) {
            com.duowan.dnf.api.FavoriteApi.addFavorite(url);
        } else {
            com.duowan.dnf.api.FavoriteApi.removeFavorite(url);
        }
        MobclickAgent.onEvent(this, "分享", new HashMap<String, String>() {{
            put("to", "收藏");
        }});
        // Closes the sheet right after sending the request; its outcome arrives later as a
        // FavoriteEvent.
        onBackPressed();
    }

    @Override
    public void onShareItemClick(ShareItem item) {
        MobclickAgent.onEvent(this, "分享", new HashMap<String, String>() {{
            put("to", getString(item.textResId));
        }});
    }

    public void onEventMainThread(FavoriteEvent event) {
        if (event.request.url.equals(url)) {
            if (event.isSuccess()) {
                collected = true;
                setItemChecked(5, true);
            } else {
                if (event.response != null && event.response.code == -1) {
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the login launch; the status is re-queried whatever resultCode login
        // returned.
        if (requestCode == 1) {
            com.duowan.dnf.api.FavoriteApi.getFavoriteStatus(url);
        }
    }
}
