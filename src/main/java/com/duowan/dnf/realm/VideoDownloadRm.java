/*
 * A Realm record for one video download. DlBaseReceiver creates it, and
 * VideoDownloadManagerListener updates it as the download manager reports events. Its accessor
 * pairs implement Realm's proxy interface, and each one only reads or writes its own field.
 */
package com.duowan.dnf.realm;

import com.ali.fixHelper;

import io.realm.RealmObject;
import io.realm.VideoDownloadRmRealmProxyInterface;

public class VideoDownloadRm extends RealmObject implements VideoDownloadRmRealmProxyInterface {
    /**
     * The key from the "dlbase" broadcast; DlBaseReceiver refuses a second record with the same
     * rmid.
     */
    public String rmid;
    public String name;
    public String videoUrl;
    public String imgUrl;
    /**
     * Lengths as the download manager reports them; both stay 0 after creation until the listener
     * writes them.
     */
    public long downloadSize;
    public long totalSize;
    /**
     * 0 downloading, 1 paused, 2 done; it is left at 0 on creation because DlBaseReceiver starts
     * the download right away.
     */
    public int vState;
    /**
     * The task id returned by the download manager's addTask; the listener finds the record by
     * this value, so it must match the task its events name.
     */
    public int tid;

    static {
        fixHelper.fixfunc(new int[]{9824, 9825, 9826, 9827, 9828, 9829, 9830, 9831, 9832, 9833, 9834, 9835, 9836, 9837, 9838, 9839, 9840});
    }

    public VideoDownloadRm() {
    }

    @Override
    public long realmGet$downloadSize() {
        return downloadSize;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$rmid() {
        return rmid;
    }

    @Override
    public int realmGet$tid() {
        return tid;
    }

    @Override
    public long realmGet$totalSize() {
        return totalSize;
    }

    @Override
    public int realmGet$vState() {
        return vState;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$downloadSize(long value) {
        downloadSize = value;
    }

    @Override
    public void realmSet$imgUrl(String value) {
        imgUrl = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$rmid(String value) {
        rmid = value;
    }

    @Override
    public void realmSet$tid(int value) {
        tid = value;
    }

    @Override
    public void realmSet$totalSize(long value) {
        totalSize = value;
    }

    @Override
    public void realmSet$vState(int value) {
        vState = value;
    }

    @Override
    public void realmSet$videoUrl(String value) {
        videoUrl = value;
    }
}
