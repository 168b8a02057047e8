/*
 * Each public call wraps its url in a request and event, and hands them to send, which posts a
 * form and returns at once. The answer arrives on an OkHttp worker thread, where the callback
 * fills in that same event and posts it. Subscribers in EventBus's default mode therefore also run
 * off the main thread.
 */
package com.duowan.dnf.api;

import android.util.Base64;

import com.duowan.bbs.login.LoginManager;
import com.duowan.dnf.api.common.CancelFavorUrlReq;
import com.duowan.dnf.api.common.CheckFavorReq;
import com.duowan.dnf.api.common.FavorUrlReq;
import com.duowan.dnf.api.event.ApiEvent;
import com.duowan.dnf.api.event.FavoriteEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The favourite pages of the signed-in forum account, by url, on the API server at the addresses
 * of the app's setting (favoriteStatus, addFavorite, removeFavorite; Base64 as the app's other
 * addresses). The form field params holds {uid, cookie, url}; the answer {status, msg} is posted on
 * EventBus as the request's event: FavoriteEvent, CollectEvents.CollectEvent or
 * CollectEvents.CancelCollectEvent.
 */
public class FavoriteApi {
    private static final OkHttpClient client = new OkHttpClient();

    public static void getFavoriteStatus(String url) {
        send("favoriteStatus", url, new FavoriteEvent(new CheckFavorReq(url)));
    }

    public static void addFavorite(String url) {
        send("addFavorite", url, new CollectEvents.CollectEvent(new FavorUrlReq(url)));
    }

    public static void removeFavorite(String url) {
        send("removeFavorite", url, new CollectEvents.CancelCollectEvent(new CancelFavorUrlReq(url)));
    }

    private static void send(String name, String url, final ApiEvent<?> event) {
        // For name addFavorite this reads addFavorite.apiUrl and decodes its Base64 value into the
        // address. ApiBootstrap.init must have run first, because settings is null until then.
        String address = new String(Base64.decode(ApiBootstrap.settings.getProperty(name + ".apiUrl"), Base64.DEFAULT));
        JsonObject params = new JsonObject();
        params.addProperty("uid", LoginManager.getInstance().getUid());
        params.addProperty("cookie", LoginManager.getInstance().getCookie());
        params.addProperty("url", url);
        Request request = new Request.Builder().url(address)
                .post(new FormBody.Builder().add("params", params.toString()).build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leaves response null, so isSuccess is false and error says
                // why.
                event.error = e;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The HTTP status is not checked. Any body is parsed, and one that is not a
                    // JSON object with status and msg throws at runtime.
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    event.response = new ApiEvent.Response(answer.get("status").getAsInt(), answer.get("msg").getAsString());
                } catch (IOException e) {
                    event.error = e;
                } catch (RuntimeException e) {
                    // Parse failures are wrapped as IOException, so subscribers read a single
                    // error type.
                    event.error = new IOException("unreadable answer", e);
                }
                // This post runs on every path through the try, so each response yields one event.
                EventBus.getDefault().post(event);
            }
        });
    }
}
