package com.duowan.dnf;

import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.GeziModel;

import io.realm.Realm;

/**
 * The application: keeps itself for MyApplication.getInstance(), the image quality that
 * GeziCommonTool.imageQualityFix writes into image links, and the values that AppModel sends with
 * the appbase request. It extends the second version's DnfApplication, so that one Application
 * serves both versions.
 */
public class MyApplication extends DnfApplication {
    private static MyApplication instance;

    public int networkImageQuality = 80;
    private int country;
    private int progress;
    private int server;
    private int target;
    private GeziModel geziModel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
    }

    public int getCountry() {
        return country;
    }

    public int getProgress() {
        return progress;
    }

    public int getServer() {
        return server;
    }

    public int getTarget() {
        return target;
    }

    /**
     * The logged-in user's id, or 0 when nobody is logged in.
     */
    public int getUid() {
        UserEntity user = GeziCommonTool.getUserInfo(this);
        return user == null ? 0 : user.id;
    }

    /**
     * The SMS model that the mobile binding screen shares, made on first use.
     */
    public GeziModel getGeziModel() {
        if (geziModel == null) {
            geziModel = new GeziModel(this);
        }
        return geziModel;
    }
}
