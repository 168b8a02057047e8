/*
 * Launches a player activity whose player view fills a container from a fullscreen layout, reusing
 * the base activity's lifecycle and extras handling.
 */
package com.duowan.vhuya;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

public class FullscreenPlayerActivity extends BasePlayerActivity {

    public static void start(Context from, String appId, String vid) {
        // Only appId and vid are passed, so this route always fetches the play url before playing.
        Intent intent = new Intent(from, FullscreenPlayerActivity.class);
        intent.putExtra("appId", appId);
        intent.putExtra("vid", vid);
        from.startActivity(intent);
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.fullscreen_activity);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_player_container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // createPlayerView also sets the inherited player field, so it must run here for the base
        // lifecycle calls to work.
        container.addView(createPlayerView(), params);
    }
}
