package com.duowan.bbs.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.duowan.bbs.AppContext;
import com.duowan.bbs.event.UserInfoEvent;
import com.duowan.bbs.login.LoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the forum library's avatar upload (the maker's, not served), on the API server that
 * the app's setting api.properties names (Base64 as the app's other addresses): the picture goes
 * to uploadAvatar.uploadUrl (a form with its file part "file"), whose answer's result.url is where
 * it is served; then updateAvatar.apiUrl makes it the signed-in forum account's avatar (the form
 * field params holds {uid, cookie, avatar}). Its answer's result.avatar is posted on EventBus as a
 * UserInfoEvent, on the main thread; a failure is only logged.
 */
public class PhotoUploader {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Uploads the picture at the path off the main thread; the context reads the setting, the
     * application's when null.
     */
    public static void upload(Context context, final String path) {
        final Context app = context != null ? context : AppContext.getInstance();
        final int uid = LoginManager.getInstance().getUid();
        final String cookie = LoginManager.getInstance().getCookie();
        new Thread() {
            @Override
            public void run() {
                try {
                    Properties setting = new Properties();
                    InputStream in = app.getAssets().open("api.properties");
                    setting.load(in);
                    in.close();
                    File file = new File(path);
                    JsonObject uploaded = send(setting, "uploadAvatar.uploadUrl", new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                            .build());
                    JsonObject params = new JsonObject();
                    params.addProperty("uid", uid);
                    params.addProperty("cookie", cookie);
                    params.addProperty("avatar", uploaded.get("url").getAsString());
                    JsonObject answer = send(setting, "updateAvatar.apiUrl",
                            new FormBody.Builder().add("params", params.toString()).build());
                    final UserInfoEvent.UserInfo userInfo = new UserInfoEvent.UserInfo();
                    userInfo.avatar = answer.get("avatar").getAsString();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new UserInfoEvent(userInfo));
                        }
                    });
                } catch (Exception e) {
                    Log.w("PhotoUploader", "avatar not uploaded", e);
                }
            }
        }.start();
    }

    /** Posts the body to the setting's address; the answer's result, or an exception saying why not. */
    private static JsonObject send(Properties setting, String key, RequestBody body) throws Exception {
        String address = new String(Base64.decode(setting.getProperty(key), Base64.DEFAULT));
        String text = client.newCall(new Request.Builder().url(address).post(body).build()).execute().body().string();
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        if (answer.get("status").getAsInt() != 200) {
            throw new Exception(answer.get("msg").getAsString());
        }
        return answer.getAsJsonObject("result");
    }
}
