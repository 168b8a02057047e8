package com.duowan.vhuya.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceHolder;

import com.duowan.vhuya.listener.PlayerCallback;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.Scanner;

/**
 * Stand-in for the vhuya player library's player (the maker's own library, never served): plays
 * through Android's MediaPlayer into its PlayerView and tells the view's listener of start, pause,
 * progress (percent, each second), end and error. fetchPlayUrl and playVid look the play address
 * up on the API server that the app's setting api.properties names (vhuyaPlayUrl.apiUrl, in Base64
 * as the app's other addresses): form field params = {"appId", "vid"}; status 200 with result.url,
 * or another status whose msg goes to the PlayerCallback's onError.
 */
public class VideoPlayer implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private final Context context;
    private final PlayerView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SurfaceHolder holder;
    private boolean prepared;
    /** False after pause(): a player that gets prepared then waits for resume(). */
    private boolean playWhenReady;
    /** Counts stops: an answer to a lookup asked before the last stop is dropped. */
    private int session;
    private String appId;
    private PlayerCallback callback;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int duration = player.getDuration();
            view.listener.onPlayProgress(duration > 0 ? (int) (player.getCurrentPosition() * 100L / duration) : 0);
            handler.postDelayed(this, 1000);
        }
    };

    public VideoPlayer(Context context, PlayerView view) {
        this.context = context;
        this.view = view;
        view.getHolder().addCallback(this);
    }

    public void playUrl(String url) {
        stop();
        playWhenReady = true;
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        if (holder != null) {
            player.setDisplay(holder);
        }
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            onError(player, MediaPlayer.MEDIA_ERROR_IO, 0);
            return;
        }
        player.prepareAsync();
    }

    public void fetchPlayUrl(String appId, PlayerCallback callback) {
        this.appId = appId;
        this.callback = callback;
        lookup(null);
    }

    public void playVid(String vid) {
        lookup(vid);
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progress);
            view.listener.onPlayPause();
        }
    }

    public void resume() {
        playWhenReady = true;
        if (prepared && !player.isPlaying()) {
            start();
        }
    }

    public void stop() {
        session++;
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    public void release() {
        stop();
        view.getHolder().removeCallback(this);
    }

    private void start() {
        player.start();
        view.listener.onPlayStart();
        handler.post(progress);
    }

    /** Asks the server for the app (vid null) or for the vid's address, and answers on the main thread. */
    private void lookup(final String vid) {
        final int asked = session;
        final String appId = this.appId;
        final PlayerCallback callback = this.callback;
        new Thread() {
            @Override
            public void run() {
                JSONObject answer = null;
                String error;
                try {
                    Properties setting = new Properties();
                    InputStream in = context.getAssets().open("api.properties");
                    setting.load(in);
                    in.close();
                    String address = new String(Base64.decode(setting.getProperty("vhuyaPlayUrl.apiUrl"), Base64.DEFAULT), "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setDoOutput(true);
                    String params = new JSONObject().put("appId", appId).put("vid", vid).toString();
                    OutputStream out = connection.getOutputStream();
                    out.write(("params=" + URLEncoder.encode(params, "UTF-8")).getBytes("UTF-8"));
                    out.close();
                    answer = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                    error = answer.optInt("status") == 200 ? null : answer.optString("msg");
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final JSONObject result = answer;
                final String failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (asked != session) {
                            return;
                        }
                        if (failure != null) {
                            callback.onError(failure);
                        } else if (vid == null) {
                            callback.onReady();
                        } else {
                            playUrl(result.optJSONObject("result").optString("url"));
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progress);
        view.listener.onPlayEnd();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        view.listener.onPlayError(what);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
