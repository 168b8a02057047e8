package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for wallpaperList. The reply body is decoded by a new Gson into a
 * WallpaperListResponser and handed to the listener, whose result carries the page number and the
 * wallpaper list. Network failures are only logged, so the listener is not called for them.
 */
class WallpaperModel$2 implements Callback {
    final /* synthetic */ WallpaperModel this$0;
    final /* synthetic */ WallpaperModel.WallpaperListResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{11367, 11368, 11369});
    }

    WallpaperModel$2(WallpaperModel wallpaperModel, WallpaperModel.WallpaperListResponsListner wallpaperListResponsListner) {
        this.this$0 = wallpaperModel;
        this.val$listner = wallpaperListResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp delivers every received reply here, error statuses included, and the body is read
        // and parsed in full.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), WallpaperModel.WallpaperListResponser.class));
    }
}
