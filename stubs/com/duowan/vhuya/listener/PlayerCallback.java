package com.duowan.vhuya.listener;

/**
 * Stand-in for the vhuya player library's lookup callback (the maker's own library, never served):
 * VideoPlayer.fetchPlayUrl calls onReady once the app id is known; onError(message) when that
 * lookup or a later playVid lookup fails.
 */
public interface PlayerCallback {
    void onReady();

    void onError(String message);
}
