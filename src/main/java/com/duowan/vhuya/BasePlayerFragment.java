/*
 * Does the same job as the player activity, but inside a support fragment. onCreateView creates
 * the player and its view. onActivityCreated takes appId, vid and url from saved state or fragment
 * arguments, and finishes the host activity when none fit. onStart picks direct url playback, or
 * fetches a play url and then plays vid. Pause, resume and stop are passed on to the player, and
 * the player is released when the view is destroyed, not when the fragment is.
 */
package com.duowan.vhuya;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.vhuya.listener.PlaybackListener;
import com.duowan.vhuya.listener.PlayerCallback;
import com.duowan.vhuya.player.PlayerView;
import com.duowan.vhuya.player.VideoPlayer;
import com.duowan.vhuya.util.Logger;

public class BasePlayerFragment extends Fragment implements PlaybackListener {
    public VideoPlayer player;
    public String appId;
    public String vid;
    public String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creating the player here means it exists before onActivityCreated and onStart use it.
        return createPlayerView();
    }

    public View createPlayerView() {
        PlayerView playerView = new PlayerView(getActivity());
        playerView.setPlaybackEventListener(this);
        player = new VideoPlayer(getActivity(), playerView);
        return playerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state takes precedence over arguments, so recreating the fragment keeps the source
        // chosen at first creation.
        if (savedInstanceState != null) {
            appId = savedInstanceState.getString("appId");
            vid = savedInstanceState.getString("vid");
            url = savedInstanceState.getString("url");
        } else if (getArguments() != null && (getArguments().containsKey("url") ||
                (getArguments().containsKey("appId") && getArguments().containsKey("vid")))) {
            appId = getArguments().getString("appId");
            vid = getArguments().getString("vid");
            url = getArguments().getString("url");
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // url is checked first, so it wins over appId and vid; an empty string counts as missing.
        if (!TextUtils.isEmpty(url)) {
            player.playUrl(url);
        } else if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(vid)) {
            // Playback of vid waits for onReady from the fetch, and an error is only logged.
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
            // This also runs if the activity was finished in onActivityCreated, since onStart can
            // still follow.
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("appId", appId);
        outState.putString("vid", vid);
        outState.putString("url", url);
        // Keys match those read in onActivityCreated.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        player.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release is tied to the view, so a fragment whose view is rebuilt gets a new player from
        // onCreateView.
        player.release();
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
