/*
 * Ties a video player to the activity lifecycle. onCreate builds the content view, which creates
 * the player, and then takes appId, vid and url from saved state or intent extras. onStart plays
 * the url directly, or fetches a play url for appId and then plays vid. Pause, resume, stop and
 * destroy are passed on to the player. The playback callbacks are empty hooks for subclasses.
 */
package com.duowan.vhuya;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.duowan.vhuya.listener.PlaybackListener;
import com.duowan.vhuya.listener.PlayerCallback;
import com.duowan.vhuya.player.PlayerView;
import com.duowan.vhuya.player.VideoPlayer;
import com.duowan.vhuya.util.Logger;

/**
 * 播放activity生命周期调用player相应状态
 */
public class BasePlayerActivity extends Activity implements PlaybackListener {
    public VideoPlayer player;
    public String appId;
    public String vid;
    public String url;

    public void setupContent(Bundle savedInstanceState) {
        // Subclasses may override this to place the view elsewhere, but they must still call
        // createPlayerView so that player is set.
        setContentView(createPlayerView());
    }

    public View createPlayerView() {
        PlayerView playerView = new PlayerView(this);
        playerView.setPlaybackEventListener(this);
        // player is created only here, and the later lifecycle calls assume it is not null.
        player = new VideoPlayer(this, playerView);
        return playerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState);

        // Saved state wins over intent extras, so a recreated activity plays the same source even
        // if the intent changed.
        if (savedInstanceState != null) {
            appId = savedInstanceState.getString("appId");
            vid = savedInstanceState.getString("vid");
            url = savedInstanceState.getString("url");
        } else if ((getIntent().hasExtra("appId") && getIntent().hasExtra("vid")) ||
                getIntent().hasExtra("url")) {
            appId = getIntent().getStringExtra("appId");
            vid = getIntent().getStringExtra("vid");
            url = getIntent().getStringExtra("url");
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A non-empty url takes priority over appId and vid when both are given.
        if (!TextUtils.isEmpty(url)) {
            player.playUrl(url);
        } else if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(vid)) {
            // The fetch may finish later; vid is played only from onReady, and a failure is only
            // logged, so the screen stays without playback.
            player.fetchPlayUrl(appId, new PlayerCallback() {
                @Override
                public void onReady() {
                    player.playVid(vid);
                }

                @Override
                public void onError(String message) {
                    Logger.log(message);
                }
            });
        } else {
            Logger.log("url can not be empty");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These three keys must match the ones read in onCreate for the source to come back after
        // recreation.
        outState.putString("appId", appId);
        outState.putString("vid", vid);
        outState.putString("url", url);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the only lifecycle call that checks player for null.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPlayProgress(int progress) {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onPlayError(int code) {

    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {

    }
}
