package com.duowan.dnf.realm;

import com.ali.fixHelper;

import io.realm.RealmObject;
import io.realm.VideoDownloadRmRealmProxyInterface;

/**
 * Realm model for one video download. downloadSize and totalSize are long, so values past
 * Integer.MAX_VALUE fit.
 */
public class VideoDownloadRm extends RealmObject implements VideoDownloadRmRealmProxyInterface {
    public String rmid;
    public String name;
    public String videoUrl;
    public String imgUrl;
    public long downloadSize;
    public long totalSize;
    public int vState;
    public int tid;

    static {
        // The array goes to fixHelper once at class load, before any accessor below runs.
        fixHelper.fixfunc(new int[]{9824, 9825, 9826, 9827, 9828, 9829, 9830, 9831, 9832, 9833, 9834, 9835, 9836, 9837, 9838, 9839, 9840});
    }

    public VideoDownloadRm() {
    }

    /**
     * On a managed object, reads and writes go through these proxy accessors, not the public
     * fields. A direct field read gives the Java default.
     */
    @Override
    public native long realmGet$downloadSize();

    @Override
    public native String realmGet$imgUrl();

    @Override
    public native String realmGet$name();

    @Override
    public native String realmGet$rmid();

    @Override
    public native int realmGet$tid();

    @Override
    public native long realmGet$totalSize();

    @Override
    public native int realmGet$vState();

    @Override
    public native String realmGet$videoUrl();

    @Override
    public native void realmSet$downloadSize(long value);

    @Override
    public native void realmSet$imgUrl(String value);

    @Override
    public native void realmSet$name(String value);

    @Override
    public native void realmSet$rmid(String value);

    @Override
    public native void realmSet$tid(int value);

    @Override
    public native void realmSet$totalSize(long value);

    @Override
    public native void realmSet$vState(int value);

    @Override
    public native void realmSet$videoUrl(String value);
}
