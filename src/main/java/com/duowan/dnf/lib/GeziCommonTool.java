/*
 * Static helpers for an Android app. They convert between dp and pixels, read cached config and
 * the logged-in user from the private "geziyizc" preferences through Gson, cache rich-media items
 * in ACache, and build a signed auth token for links. They also turn in-app links into activity
 * launches. startActivityWithLink splits a link's query with urlParamsDecode, checks login state
 * through getUserInfo, and then picks a screen from the "e" parameter. geziLinkUinfo chains
 * getUserInfo, md5 and XXTEA. No fields are shared, so all state lives in SharedPreferences and
 * ACache.
 */
package com.duowan.dnf.lib;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.duowan.dnf.MyApplication;
import com.duowan.dnf.R;
import com.duowan.dnf.discover.LiveActivity;
import com.duowan.dnf.discover.WallpaperActivity;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.hot.HotItemActivity;
import com.duowan.dnf.hot.richmedia.RichMediaActivity;
import com.duowan.dnf.hot.richmedia.RichMediaDialogActivity;
import com.duowan.dnf.hot.richmedia.RichMediaListActivity;
import com.duowan.dnf.lib.xxtea.XXTEA;
import com.duowan.dnf.me.LoginActivity;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.square.TopicActivity;
import com.duowan.dnf.tool.PhotoActivity;
import com.duowan.dnf.tool.ShareActivity;
import com.duowan.dnf.tool.ToolWebActivity;
import com.duowan.dnf.ui.GeziBindDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state, so every method can be called from any Context or Activity without
 * setup.
 */
public class GeziCommonTool {
    /**
     * Multiplies by the display density and rounds half up, e.g. 10dp at density 2.0 gives
     * 10*2+0.5 = 20.5, truncated to 20px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same half-up rounding, e.g. 45px at density 3.0 gives 15+0.5,
     * truncated to 15dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Scales dpValue as if the screen's short side were 320dp wide, then converts to pixels. In
     * portrait, 1080px wide at density 3 is 360dp, so fixp = 1.125 and 16dp becomes 18dp, i.e.
     * 54.5 truncated to 54px.
     */
    public static int dip2pxFix(Context context, float dpValue) {
        int resultValue = 0;
        float _scale = context.getResources().getDisplayMetrics().density;
        Configuration mConfiguration = context.getResources().getConfiguration(); //獲取設置的配置信息
        // Landscape measures the height and portrait the width, so the scale follows the same
        // physical edge in both orientations.
        if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            float screenHdp = context.getResources().getDisplayMetrics().heightPixels / _scale;
            float fixp = screenHdp / 320f;
            resultValue = dip2px(context,(dpValue*fixp));
        } else {
            float screenWdp = context.getResources().getDisplayMetrics().widthPixels / _scale;
            float fixp = screenWdp / 320f;
            resultValue = dip2px(context,(dpValue*fixp));
        }
        return  resultValue;
    }

    public static int getDeviceWidthPx(Context _context){
        return _context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeightPx(Context _context){
        return _context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Truncates rather than rounds, so 1081px at density 3 reports 360dp.
     */
    public static int getDeviceWidthDp(Context _context){
        float _scale = _context.getResources().getDisplayMetrics().density;
        int screenWdp = (int)(_context.getResources().getDisplayMetrics().widthPixels / _scale);
        return  screenWdp;
    }

    public static int getDeviceHeightDp(Context _context){
        float _scale = _context.getResources().getDisplayMetrics().density;
        int screenHdp = (int)(_context.getResources().getDisplayMetrics().heightPixels / _scale);
        return  screenHdp;
    }

    /**
     * Hashes the UTF-8 bytes of txt and returns 32 lowercase hex characters. If any step throws,
     * the trace is printed and null is returned. A null txt also ends here, because its
     * NullPointerException is caught too.
     */
    public static String md5(String txt) {
        String s = null;
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(txt.getBytes("UTF-8"));
            final StringBuffer buf = new StringBuffer();
            for (byte b : md.digest()) {
                // Masking with 0xff keeps negative bytes from formatting as sign-extended values,
                // so each byte yields exactly two hex digits.
                buf.append(String.format("%02x", b & 0xff));
            }
            s = buf.toString();
        } catch (final Exception e) { e.printStackTrace(); }

        return s;
    }

    public static String geziSystemEnFlag(Context context) {
        return context.getString(R.string.geziSystemEnFlag);
    }

    public static String geziSystemFlag(Context context) {
        return context.getString(R.string.geziSystemFlag);
    }

    public static String geziSystemName(Context context) {
        return context.getString(R.string.geziAppSystemName);
    }

    /**
     * Every config reader below parses the whole JSON stored under "app_base_info" on each call.
     * This one returns an empty list, never null, when nothing is stored yet, but it returns
     * whatever hot_tab holds once JSON exists.
     */
    public static ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> getHotTag(Context context) {
        ArrayList<AppModel.AppbaseResponser.Result.Hot_tab> hot_tab = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        String json = sp.getString("app_base_info",null);
        if(json != null) {
            Gson gson = new Gson();
            AppModel.AppbaseResponser appbaseResponser = gson.fromJson(json, AppModel.AppbaseResponser.class);
            hot_tab = appbaseResponser.result.hot_tab;
        }
        else {
            hot_tab = new ArrayList<>();
        }
        return hot_tab;
    }

    /**
     * Returns null when no config JSON has been stored, unlike getHotTag.
     */
    public static AppModel.AppbaseResponser.Global_value getGlobalValue(Context context) {
        AppModel.AppbaseResponser.Global_value global_value = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        String json = sp.getString("app_base_info",null);
        Gson gson = new Gson();
        if(json != null) {
            AppModel.AppbaseResponser appbaseResponser = gson.fromJson(json, AppModel.AppbaseResponser.class);
            global_value = appbaseResponser.result.global_value;
        }
        return global_value;
    }

    /**
     * Returns the "tool" rich-media list from the stored config, or null when none is stored.
     */
    public static ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> getToolRm(Context context) {
        ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> tool = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        String json = sp.getString("app_base_info",null);
        Gson gson = new Gson();
        if(json != null) {
            AppModel.AppbaseResponser appbaseResponser = gson.fromJson(json, AppModel.AppbaseResponser.class);
            tool = appbaseResponser.result.tool;
        }
        return tool;
    }

    /**
     * Returns the "fun" rich-media list from the stored config, or null when none is stored.
     */
    public static ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> getFunRm(Context context) {
        ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> fma = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        String json = sp.getString("app_base_info",null);
        Gson gson = new Gson();
        if(json != null) {
            AppModel.AppbaseResponser appbaseResponser = gson.fromJson(json, AppModel.AppbaseResponser.class);
            fma = appbaseResponser.result.fun;
        }
        return fma;
    }

    /**
     * Compares the version in the stored config with this package's versionName. Each version is
     * packed as major*10000 + minor*100 + patch, so "2.3.1" becomes 20301 and "2.4" becomes 20400.
     * Only a strictly larger config version returns true, as does 20400 against an installed
     * 20301.
     */
    public static boolean appNeedToUpadte(Context context) {
        String json = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        json = sp.getString("app_base_info",null);
        if(json != null) {
            Gson gson = new Gson();
            AppModel.AppbaseResponser appbaseResponser = gson.fromJson(json, AppModel.AppbaseResponser.class);
            // Gson returns null for an empty JSON string, so this covers a stored but empty value.
            if(appbaseResponser == null) {
                return false;
            }
            if(appbaseResponser.result.appbase.version == null) {
                return false;
            }
            if(appbaseResponser.result.appbase.version.equals("")) {
                return false;
            }
            String[] oVersionArr = appbaseResponser.result.appbase.version.split("\\.");
            // Needs at least two dot-separated numeric parts. A third part is added only when
            // there are exactly three, so a fourth part is ignored.
            int oVerionInt = Integer.parseInt(oVersionArr[0])*10000 + Integer.parseInt(oVersionArr[1])*100;
            if(oVersionArr.length == 3) {
                oVerionInt += Integer.parseInt(oVersionArr[2]);
            }

            String versionName = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // versionName stays "" when the package lookup fails, which makes the method report no
            // update.
            if(versionName.equals("")) {
                return false;
            }
            String[] appVersionArr = versionName.split("\\.");
            int appVerionInt = Integer.parseInt(appVersionArr[0])*10000 + Integer.parseInt(appVersionArr[1])*100;
            if(appVersionArr.length == 3) {
                appVerionInt += Integer.parseInt(appVersionArr[2]);
            }
            if(oVerionInt > appVerionInt) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no user was saved, and callers use that null as "not logged in".
     */
    @Nullable
    public static UserEntity getUserInfo(Context context) {
        UserEntity user = null;
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        String json = sp.getString("oc_system_log_userinfo",null);
        if(json != null) {
            Gson gson = new Gson();
            user = gson.fromJson(json,UserEntity.class);
        }
        return user;
    }

    public static void saveUserInfo(Context context, UserEntity userEntity) {
        Gson gson = new Gson();
        SharedPreferences sp = context.getSharedPreferences("geziyizc",Context.MODE_PRIVATE);
        // commit() writes synchronously, so a getUserInfo call right after this already sees the
        // new user.
        sp.edit().putString("oc_system_log_userinfo",gson.toJson(userEntity)).commit();
    }

    /**
     * Stores the item as JSON under set_name. The lifetime 604800 is in ACache's unit of seconds,
     * which makes it seven days. getCacheSet reads it back.
     */
    public static void savaCacheSet(Context context,String set_name,RichMediaModel.RichMediaDetailReponser.Result.RichMedia set) {
        Gson gson = new Gson();
        String rmsetStr = gson.toJson(set);
        ACache.get(context).put(set_name,rmsetStr,604800);
    }

    /**
     * Returns null when the key is absent or ACache no longer returns it.
     */
    public static RichMediaModel.RichMediaDetailReponser.Result.RichMedia getCacheSet(Context context,String set_name) {
        RichMediaModel.RichMediaDetailReponser.Result.RichMedia rmset = null;
        Gson gson = new Gson();
        ACache mCache = ACache.get(context);
        String rmsetStr = mCache.getAsString(set_name);
        if(rmsetStr != null) {
            rmset = gson.fromJson(rmsetStr,RichMediaModel.RichMediaDetailReponser.Result.RichMedia.class);
        }
        return rmset;
    }

    /**
     * Opens the share screen with the given title and URL and plays the shareup enter animation.
     * The activity itself is the context so that overridePendingTransition applies to this launch.
     */
    public static void ShowShareView (Activity context,String title,String shareUrl) {
        Intent intent = new Intent(context,ShareActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("shareUrl",shareUrl);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.shareup, R.anim.none);
    }

    /**
     * Builds an auth string for a link, or "" when no user or token is stored. Callers need that
     * empty result handled before they append it.
     */
    public static String geziLinkUinfo(Context context ,String link) {
        String geziAuth = "";
        UserEntity userEntity = getUserInfo(context);
        if(userEntity == null || userEntity.token == null) {
            return geziAuth;
        }
        // Uses the time in whole seconds. The same value goes into both the signed text and the
        // plain token, so the receiver can recompute the hash.
        String uxTime = String.valueOf((System.currentTimeMillis())/1000);
        // Only the part before the first '?' is signed, so changing query parameters does not
        // change the signature.
        String absLink = link.split("\\?")[0];
        String md5 = md5(absLink+userEntity.token+ GeziCommonTool.geziSystemEnFlag(context)+userEntity.id+uxTime+"SIGN_SALT_PLACEHOLDER");
        // The plain parts are token, system flag, hash and time, separated by '|'. This order is
        // what the encrypted value carries.
        String geziAuthFlag = userEntity.token+"|"+GeziCommonTool.geziSystemEnFlag(context)+"|"+md5+"|"+uxTime;
        // After XXTEA encryption to Base64, every '+' is replaced by "<>" in the returned text.
        geziAuth = XXTEA.encryptToBase64String(geziAuthFlag, "XXTEA_KEY_PLACEHOLDER").replace("+","<>");
        return  geziAuth;
    }

    public static void showLoginView(Activity activity) {
        Intent intent = new Intent(activity,LoginActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.up, R.anim.none);
    }

    /**
     * Links with the app's fixed jump prefix are routed inside the app by their query parameters.
     * Any other link opens in ToolWebActivity with the link itself as its URL.
     */
    public static void startActivityWithLink(String link, final Activity activity) {
        if (link.startsWith("http://m.app.example/go") || link.startsWith("https://m.app.example/go")) { // 连接包含特定参数，则直接进行页面跳转
            Map<String, String> linkInfo = GeziCommonTool.urlParamsDecode(link);
            // login=1 requires a saved user. login=2 also requires a nonzero GEZI_ID. Any other
            // value, or no login parameter, skips both checks.
            int loginS = 0;
            if(linkInfo.get("login") != null) {
                try {
                    loginS = Integer.parseInt(linkInfo.get("login"));
                } catch (NumberFormatException e) {
                    // an empty or malformed login asks for no login, as a link without one
                }
            }

            if(loginS == 1) {
                UserEntity userEntity = GeziCommonTool.getUserInfo(activity);
                // A missing user opens the login screen and drops the link. The original
                // destination is not resumed after login.
                if(userEntity == null) {
                    GeziCommonTool.showLoginView(activity);
                    return;
                }
            }
            else  if(loginS == 2) {
                UserEntity userEntity = GeziCommonTool.getUserInfo(activity);
                if(userEntity == null) {
                    GeziCommonTool.showLoginView(activity);
                    return;
                }
                // A logged-in user with GEZI_ID 0 gets a bind dialog. Confirming opens the login
                // screen, cancelling does nothing, and either way the link is not followed.
                if(userEntity.GEZI_ID == 0) {
                    GeziBindDialog.Builder dialogBuilder = new GeziBindDialog.Builder(activity);
                    GeziBindDialog dialog = dialogBuilder.create();
                    dialog.setGeziBindDialogClickListener(new GeziBindDialog.GeziBindDialogClickListener() {
                        @Override
                        public void onSure() {
                            GeziCommonTool.showLoginView(activity);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                    return;
                }
            }

            // Without an "e" value there is nothing to dispatch, so the fixed base page opens in
            // the web screen. The default branch below does the same for an unknown value.
            if (linkInfo.size() == 0 || linkInfo.get("e") == null || linkInfo.get("e").equals("")) {
                Intent intent = new Intent(activity, ToolWebActivity.class);
                intent.putExtra("titleName", activity.getString(R.string.geziAppSystemName));
                intent.putExtra("urlStr", "https://m.app.example/go?");
                activity.startActivity(intent);
                return;
            }
            Intent intent;
            // The keys read in each case come straight from the raw query text. Only api_params,
            // download_url and the share urlStr are URL-decoded here.
            switch (linkInfo.get("e")) {
                case "event_hot_list":
                    intent = new Intent(activity, HotItemActivity.class);
                    intent.putExtra("itemTag", linkInfo.get("sTag"));
                    intent.putExtra("titleName", linkInfo.get("titleName"));
                    activity.startActivity(intent);
                    break;
                case "event_richmedia_detail":
                    intent = new Intent(activity, RichMediaActivity.class);
                    intent.putExtra("rmid", linkInfo.get("rmid"));
                    if (linkInfo.get("noComment") != null) {
                        String nc = linkInfo.get("noComment");
                        boolean noComment = false;
                        // Only the exact value "y" turns comments off. Any other present value
                        // still sends false explicitly.
                        if (nc.equals("y")) {
                            noComment = true;
                        }
                        intent.putExtra("noComment", noComment);
                    }
                    if (linkInfo.get("style") != null) {
                        // style must be a decimal integer when present.
                        intent.putExtra("style", Integer.parseInt(linkInfo.get("style")));
                    }
                    // The detail screen always receives a method extra, defaulting to "DEFAULT".
                    if (linkInfo.get("method") != null) {
                        String md = linkInfo.get("method");
                        intent.putExtra("method", md);
                    } else {
                        intent.putExtra("method", "DEFAULT");
                    }
                    // An empty bgColor is replaced by "ffffff". An absent one sends no extra at
                    // all.
                    if (linkInfo.get("bgColor") != null) {
                        String nc = linkInfo.get("bgColor");
                        if (nc.equals("")) {
                            nc = "ffffff";
                            intent.putExtra("bgColor", nc);
                        } else {
                            intent.putExtra("bgColor", nc);
                        }
                    }
                    if (linkInfo.get("themeColor") != null) {
                        String nc = linkInfo.get("themeColor");
                        intent.putExtra("themeColor", nc);
                    }
                    if (linkInfo.get("statusColor") != null) {
                        String nc = linkInfo.get("statusColor");
                        intent.putExtra("statusColor", nc);
                    }
                    if (linkInfo.get("bannerColor") != null) {
                        String nc = linkInfo.get("bannerColor");
                        intent.putExtra("bannerColor", nc);
                    }
                    activity.startActivity(intent);
                    break;
                case "event_richmedia_list_custom":
                    intent = new Intent(activity, RichMediaListActivity.class);
                    String api_params_str = "";
                    try {
                        if (linkInfo.get("api_params") != null) {
                            // api_params is decoded once more because it carries its own encoded
                            // query. On a decoding error the screen gets an empty string.
                            api_params_str = URLDecoder.decode(linkInfo.get("api_params"), "utf-8");
                        }
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("api_params_str", api_params_str);
                    intent.putExtra("titleName", linkInfo.get("titleName"));
                    activity.startActivity(intent);
                    break;
                case "event_web_brower":
                    intent = new Intent(activity, ToolWebActivity.class);
                    intent.putExtra("titleName", linkInfo.get("toolname"));
                    intent.putExtra("urlStr", linkInfo.get("urlStr"));
                    activity.startActivity(intent);
                    break;
                case "event_download":
                    DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

                    String apkurl = linkInfo.get("download_url");
                    // An empty or missing download_url ends the case without starting a download.
                    if (TextUtils.isEmpty(apkurl)) {
                        break; // nothing to download
                    }
                    try {
                        apkurl = URLDecoder.decode(apkurl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        break; // a malformed escape
                    }

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkurl));
                    File folder = new File("geziapkfile");
                    if (!folder.exists() || !folder.isDirectory()) {
                        folder.mkdir();
                    }
                    // The file lands in the public Downloads directory under the link's fileName,
                    // with titleName and des shown in the notification.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, linkInfo.get("fileName"));
                    request.setTitle(linkInfo.get("titleName"));
                    request.setDescription(linkInfo.get("des"));
                    request.allowScanningByMediaScanner();//设置可以被扫描到
                    request.setVisibleInDownloadsUi(true);
                    // The system notification stays visible after the download completes, and the
                    // file is listed in the Downloads app.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                    break;
                case "event_live_list":
                    intent = new Intent(activity, LiveActivity.class);
                    activity.startActivity(intent);
                    break;
                case "event_photo_detail":
                    intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("rmid", linkInfo.get("rmid"));
                    activity.startActivity(intent);
                    break;
                case "event_topic_detail":
                    intent = new Intent(activity, TopicActivity.class);
                    intent.putExtra("rmid", linkInfo.get("rmid"));
                    activity.startActivity(intent);
                    break;
                case "event_wallpaper_list":
                    intent = new Intent(activity, WallpaperActivity.class);
                    intent.putExtra("tag", linkInfo.get("tag"));
                    intent.putExtra("titleName", linkInfo.get("titleName"));
                    activity.startActivity(intent);
                    break;
                case "event_share_url":
                    String shareUrl = "";
                    try {
                        // urlStr is decoded before sharing, so the share screen gets a plain URL.
                        shareUrl = URLDecoder.decode(linkInfo.get("urlStr"), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    GeziCommonTool.ShowShareView(activity, linkInfo.get("titleName"), shareUrl);
                    break;
                case "event_richmedia_detail_dialog":
                    intent = new Intent(activity, RichMediaDialogActivity.class);
                    intent.putExtra("rmid", linkInfo.get("rmid"));
                    activity.startActivity(intent);
                    // The dialog-style detail screen enters with the same up animation as the
                    // login screen.
                    activity.overridePendingTransition(R.anim.up, R.anim.none);
                    break;
                case "event_richmedia_detail_refresh":
                    // The class must match exactly, so a subclass of RichMediaActivity is not
                    // refreshed. From any other activity this event does nothing.
                    if (activity.getClass().equals(RichMediaActivity.class)) {
                        ((RichMediaActivity) activity).refreshRm();
                    }
                    break;
                default:
                    intent = new Intent(activity, ToolWebActivity.class);
                    intent.putExtra("titleName", activity.getString(R.string.geziAppSystemName));
                    intent.putExtra("urlStr", "https://m.app.example/go?");
                    activity.startActivity(intent);
                    break;
            }
        } else { //连接不包含特定参数，则使用webView 进行跳转
            Intent intent = new Intent(activity, ToolWebActivity.class);
            intent.putExtra("titleName", activity.getString(R.string.geziAppSystemName));
            intent.putExtra("urlStr", link);
            activity.startActivity(intent);
        }
    }

    //修改图片链接显示质量
    public static String imageQualityFix(String image) {
        // URLs with "gif" after the first character, with no '@', or with "appcache" after the
        // first character are returned unchanged.
        if((image.indexOf("gif") > 0) || (image.indexOf("@") == -1) || (image.indexOf("appcache") > 0)) {
            return image;
        }
        String[] imageBaseUrlArray = image.split("@");
        if(imageBaseUrlArray[1] == null) {
            return "";
        }
        // The .src suffix is checked first, then .jpg, then .png, and the first match decides. A
        // URL matching none of them is returned as is.
        if(imageBaseUrlArray[1].indexOf(".src") != -1) {
            String[] imageExParam = imageBaseUrlArray[1].split(".src");
            String fImage = imageBaseUrlArray[0] + "@" + imageExParam[0] + "_" + MyApplication.getInstance().networkImageQuality  +".src";
            if(imageExParam.length > 1) {
                fImage += imageExParam[1];
            }
            return fImage;
        }
        else if(imageBaseUrlArray[1].indexOf(".jpg") != -1) {
            String[] imageExParam = imageBaseUrlArray[1].split(".jpg");
            String fImage = imageBaseUrlArray[0] + "@" + imageExParam[0] + "_" + MyApplication.getInstance().networkImageQuality  +".jpg";
            if(imageExParam.length > 1) {
                fImage += imageExParam[1];
            }
            return fImage;
        }
        else if(imageBaseUrlArray[1].indexOf(".png") != -1) {
            String[] imageExParam = imageBaseUrlArray[1].split(".png");
            String fImage = imageBaseUrlArray[0] + "@" + imageExParam[0] + "_" + MyApplication.getInstance().networkImageQuality  +".png";
            if(imageExParam.length > 1) {
                fImage += imageExParam[1];
            }
            return fImage;
        }

        return image;
    }

    //url 链接参数解析
    public static Map<String,String> urlParamsDecode(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        // The limit of 2 splits only at the first '?', so a '?' inside a value survives. A URL
        // with no '?' yields an empty map.
        String[] linkArr = url.split("[?]", 2);
        if(linkArr.length > 1) {
            String paramsUrl = null;
            if(linkArr[1] != null) {
                paramsUrl = linkArr[1];
            }

            if(paramsUrl != null) {
                String[] arrSplit=null;

                arrSplit=paramsUrl.split("[&]");
                for(String s : arrSplit){
                    String[] arrSplitEqual=null;
                    arrSplitEqual = s.split("[=]", 2);

                    if(arrSplitEqual.length>1){
                        mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                        continue;
                    }
                    // A bare key becomes an empty value, while empty pieces such as those from
                    // "&&" are skipped.
                    if(!arrSplitEqual[0].equals("")) {
                        mapRequest.put(arrSplitEqual[0], "");
                    }
                }
            }
        }

        return mapRequest;
    }
}
