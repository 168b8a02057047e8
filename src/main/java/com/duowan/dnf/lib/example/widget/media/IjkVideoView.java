/*
 * Wraps one player and one SurfaceView: setVideoPath builds a player and prepares it
 * asynchronously, onPrepared marks it ready and forwards to the registered listener, and the
 * surface callbacks attach or detach the display as the surface comes and goes. The player and the
 * surface can appear in either order, so whichever arrives second attaches the other. Playback
 * controls do nothing, and queries return 0 or false, until the current player is prepared;
 * stopPlayback releases it and clears that state.
 */
package com.duowan.dnf.lib.example.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video surface that lib.OcVideoView plays in: it shows a surface and drives one player at a
 * time.
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback, IMediaPlayer.OnPreparedListener {
    private IMediaPlayer mMediaPlayer;
    /**
     * Kept so a player created after the surface exists gets the display at once; null while no
     * surface is alive.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * True only from the current player's onPrepared until its release; every control and query
     * checks it.
     */
    private boolean mPrepared;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;

    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    private void initVideoView(Context context) {
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    /**
     * Drops the current player and prepares a new one for path; the prepared listener starts it.
     */
    public void setVideoPath(String path) {
        // Releasing first keeps at most one player at a time and clears mPrepared before the new
        // path is prepared.
        stopPlayback();
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
        try {
            mMediaPlayer.setDataSource(path);
        } catch (IOException e) {
            // A path the player rejects leaves no player, so later controls do nothing and queries
            // return 0 or false.
            stopPlayback();
            return;
        }
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mPrepared = true;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null && mPrepared;
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (isInPlaybackState()) {
            mMediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        // The player reports milliseconds as a long; the value is narrowed to int here and in
        // getCurrentPosition.
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        // The player keeps its state without a display and gets one back in surfaceCreated when a
        // new surface appears.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }
}
