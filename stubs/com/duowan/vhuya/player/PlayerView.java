package com.duowan.vhuya.player;

import android.content.Context;
import android.view.SurfaceView;

import com.duowan.vhuya.listener.PlaybackListener;

/**
 * Stand-in for the vhuya player library's view (the maker's own library, never served): the
 * surface that a VideoPlayer draws into; the player's events reach the listener set here.
 */
public class PlayerView extends SurfaceView {
    PlaybackListener listener;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlaybackEventListener(PlaybackListener listener) {
        this.listener = listener;
    }
}
