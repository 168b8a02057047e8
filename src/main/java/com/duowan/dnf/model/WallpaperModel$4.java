package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for nextWallpaperList. It parses the reply into WallpaperListResponser, the same type
 * used for the first page, and forwards it to a NextWallpaperListResponsListner. IOException
 * failures are logged under "mlzBase" and never reach the listener, so a caller paging through
 * results gets no callback when a call fails.
 */
class WallpaperModel$4 implements Callback {
    final /* synthetic */ WallpaperModel this$0;
    final /* synthetic */ WallpaperModel.NextWallpaperListResponsListner val$listner;

    static {
        fixHelper.fixfunc(new int[]{11445, 11446, 11447});
    }

    WallpaperModel$4(WallpaperModel wallpaperModel, WallpaperModel.NextWallpaperListResponsListner nextWallpaperListResponsListner) {
        this.this$0 = wallpaperModel;
        this.val$listner = nextWallpaperListResponsListner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.v("mlzBase", "onFailure : " + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body is read here and parsed by a fresh Gson whatever the HTTP status.
        val$listner.onResponse(new Gson().fromJson(response.body().string(), WallpaperModel.WallpaperListResponser.class));
    }
}
