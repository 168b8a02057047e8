/*
 * Shared request plumbing for the models: setApi picks a request's addresses from the loaded
 * settings, setRequest builds a signed POST into the request field, and the subclass then enqueues
 * it on okHttpClient. The signature is an MD5 hex of the sorted header values, the URL-encoded
 * params JSON and the app's version code. setApi has to run before setRequest or setRequestUpload,
 * because both read the addresses it sets. answer turns a reply body into the listener's type.
 */
package com.duowan.dnf.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.duowan.dnf.api.ApiBootstrap;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseModel {

    // Base64-encoded endpoint addresses, set by setApi
    public String apiUrl;

    /**
     * Comes from the settings and is signed, while the api-version header always sends the fixed
     * text written in setRequest.
     */
    public String apiVersion;
    public String uploadUrl;

    protected OkHttpClient okHttpClient;

    /**
     * Overwritten by each setRequest call, so it must be passed to newCall before the next
     * setRequest on the same model.
     */
    protected Request request;

    protected Context context;

    public BaseModel(Context context) {
        this.context = context;
        okHttpClient = new OkHttpClient();
    }

    /**
     * Takes the named request's apiUrl, uploadUrl and apiVersion from the setting shipped with the
     * app (assets/api.properties), as ApiBootstrap loaded it at start.
     */
    public void setApi(String name) {
        Properties api = ApiBootstrap.settings;
        apiUrl = api.getProperty(name + ".apiUrl");
        uploadUrl = api.getProperty(name + ".uploadUrl");
        apiVersion = api.getProperty("apiVersion");
    }

    /**
     * Sends params to the named request, signed over the same JSON it carries, and hands the answer
     * to callback on an OkHttp thread.
     */
    protected void post(String name, Map<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));
        setApi(name);
        setRequest(builder.build(), new Gson().toJson(params));
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Signs String.valueOf(formBody) in place of JSON text; the two-argument overload below signs
     * the JSON it is given.
     */
    public void setRequest(FormBody formBody) {
        String versionCode = "";
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // own package is always installed; sign with an empty version code otherwise
        }
        request = new Request.Builder()
                .addHeader("api-version", "dm1.0rc01")
                .addHeader("api-os", "android")
                .addHeader("api-sign", apiSign(
                        versionCode,
                        String.valueOf(formBody), context)
                )
                .url(new String(Base64.decode(apiUrl, Base64.DEFAULT)))
                .post(formBody)
                .build();
    }

    public void setRequest(FormBody formBody, String json) {
        String versionCode = "";
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // own package is always installed; sign with an empty version code otherwise
        }
        request = new Request.Builder()
                .addHeader("api-version", "dm1.0rc01")
                .addHeader("api-os", "android")
                .addHeader("api-sign", apiSign(
                        versionCode,
                        json, context)
                )
                .url(new String(Base64.decode(apiUrl, Base64.DEFAULT)))
                .post(formBody)
                .build();
    }

    /**
     * Carries no api headers or signature and posts to uploadUrl, so setApi must have been called
     * with a name whose uploadUrl exists.
     */
    public void setRequestUpload(MultipartBody multipartBody) {
        request = new Request.Builder()
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .url(new String(Base64.decode(uploadUrl, Base64.DEFAULT)))
                .post(multipartBody)
                .build();
    }

    /**
     * The three entries sort as api-os, api-version, params, so the signed text is android, then
     * apiVersion, then the encoded params, then versionCode.
     */
    public String apiSign(String versionCode, String formBodyStr, Context context) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("api-version", apiVersion);
        params.put("api-os", "android");
        params.put("params", formBodyStr);

        return apiMdf(params, versionCode);
    }

    public String apiMdf(Map<String, String> params, String versionCode) {

        StringBuffer sign = new StringBuffer();

        List<Map.Entry<String, String>> vecParams = new ArrayList<Map.Entry<String, String>>(
                params.entrySet());

        // values are concatenated in key order
        Collections.sort(vecParams, new BaseModelComparator(this));

        // Only params is URL-encoded as UTF-8, with spaces becoming +, so {"uid":"7"} becomes
        // %7B%22uid%22%3A%227%22%7D. A null value, such as a missing apiVersion, is appended as
        // the text null.
        for (Iterator<Map.Entry<String, String>> iter = vecParams.iterator(); iter
                .hasNext(); ) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            if (key.equals("params")) {
                try {
                    sign.append(
                            URLEncoder.encode(params.get(key), "utf-8"));
                } catch (UnsupportedEncodingException e) {

                }
            } else {
                sign.append(params.get(key));
            }
        }

        // The version code goes last and is not sorted; an empty one adds nothing.
        sign.append(versionCode);

        try {
            String signStr = sign.toString();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(signStr.getBytes("utf-8"));
            byte[] result = md5.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                // Masking with 0XFF reads the byte as 0 to 255, and a one-digit result gets a
                // leading zero, so byte 10 gives 0a and the 16-byte hash always becomes 32
                // lowercase hex characters.
                String hex = Integer.toHexString(0XFF & result[i]);
                if (hex.length() < 2)hex = '0' + hex;
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as unchecked, since MD5 and UTF-8 are standard on Java platforms.
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The answer in the response's body; null when the body holds none (empty, or an error page
     * that is no JSON).
     */
    static <T> T answer(Response response, Class<T> type) throws IOException {
        try {
            return new Gson().fromJson(response.body().string(), type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Failures built by the callbacks leave status at the int default 0 and put the exception text
     * in msg.
     */
    public class Responser {
        public int status;
        public String msg;
    }
}
