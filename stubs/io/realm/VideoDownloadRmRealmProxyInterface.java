package io.realm;

/**
 * Stand-in for the accessor interface that Realm generates for VideoDownloadRm.
 */
public interface VideoDownloadRmRealmProxyInterface {
    long realmGet$downloadSize();
    String realmGet$imgUrl();
    String realmGet$name();
    String realmGet$rmid();
    int realmGet$tid();
    long realmGet$totalSize();
    int realmGet$vState();
    String realmGet$videoUrl();
    void realmSet$downloadSize(long value);
    void realmSet$imgUrl(String value);
    void realmSet$name(String value);
    void realmSet$rmid(String value);
    void realmSet$tid(int value);
    void realmSet$totalSize(long value);
    void realmSet$vState(int value);
    void realmSet$videoUrl(String value);
}
