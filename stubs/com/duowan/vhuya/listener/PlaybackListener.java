package com.duowan.vhuya.listener;

/**
 * Stand-in for the vhuya player library's playback listener (the maker's own library, never
 * served): the events that a PlayerView reports while its VideoPlayer plays.
 */
public interface PlaybackListener {
    void onPlayProgress(int progress);

    void onPlayStart();

    void onPlayPause();

    void onPlayEnd();

    void onPlayError(int code);

    void onFullscreenChanged(boolean isFullscreen);
}
