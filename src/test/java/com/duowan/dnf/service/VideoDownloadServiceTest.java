/*
 * Tests the video download service through the "dlbase" broadcast and provides static helpers that
 * other tests reuse. start clears stored downloads, fakes the network type and then creates the
 * service. cache sends the broadcast, idles the looper and reads back the Realm row for the rmid.
 * The tests then wait on that row's vState, which the service changes while the test polls. Every
 * media URL is built from server(), so requests go to the address the app's own setting names.
 */
package com.duowan.dnf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import io.realm.Realm;

/**
 * The download service as the rich-media page's "cache video" reaches it: the "dlbase" broadcast.
 * Its helpers serve the downloads screens' tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadServiceTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The replacement server's address, from the app's setting. */
    public static String server() throws Exception {
        Properties setting = new Properties();
        // The path is relative to the working directory, so the tests must run from the module
        // folder for the file to be found.
        try (FileInputStream in = new FileInputStream("src/main/assets/api.properties")) {
            setting.load(in);
        }
        URI uri = URI.create(new String(Base64.getDecoder().decode(setting.getProperty("appbase.apiUrl")), StandardCharsets.UTF_8));
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /** No downloads yet, the machine on Wi-Fi or not, and the service running as MainActivity starts it. */
    public static VideoDownloadService start(boolean wifi) {
        // Every stored VideoDownloadRm is deleted first, so the "already exists" check and the
        // rmid lookup in cache start from no rows.
        Realm.getDefaultInstance().where(VideoDownloadRm.class).findAll().deleteAllFromRealm();
        // The network is faked before create, so whatever the service does while starting already
        // sees the chosen type.
        network(wifi);
        return Robolectric.buildService(VideoDownloadService.class).create().get();
    }

    public static void network(boolean wifi) {
        Context app = RuntimeEnvironment.getApplication();
        // Only the type differs: both cases report a connected network, so "not on Wi-Fi" means
        // mobile data, not offline.
        int type = wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** "cache video": the broadcast the rich-media page sends; returns the download it made, or null. */
    public static VideoDownloadRm cache(String rmid, String videoUrl) {
        // imgUrl is put as an explicit null String, so the extra exists but holds no value.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("dlbase").putExtra("rmid", rmid)
                .putExtra("name", "视频 " + rmid).putExtra("videoUrl", videoUrl).putExtra("imgUrl", (String) null));
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst returns null when the service stored nothing for this rmid, which is how a
        // refused request shows up to callers.
        return Realm.getDefaultInstance().where(VideoDownloadRm.class).equalTo("rmid", rmid).findFirst();
    }

    public static void waitState(VideoDownloadRm download, int vState) throws InterruptedException {
        // The row is a live Realm object, and the check is passed as a lambda so waitFor can
        // re-evaluate vState as the service updates it.
        ApiServerRule.waitFor(() -> download.vState == vState);
    }

    public static String toastText() {
        // Child 1 of the toast's custom view is read as the message text; a toast with a different
        // layout would fail this cast.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString();
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Toasts from earlier tests are cleared, so toastText reads only what this test caused.
        ShadowToast.reset();
    }

    @Test
    public void offWifiNothingStartsOrResumesAndABadAddressWaitsPaused() throws Exception {
        start(false);
        // On mobile data the broadcast stores no row and only the no-Wi-Fi toast is shown.
        assertNull(cache("rm101", server() + "/media/1000/a.mp4"));
        assertEquals(app.getString(R.string.video_download_no_wifi), toastText());

        network(true);
        // The second request points at a path the server has no file for, so the download settles
        // in vState 1 with zero bytes.
        VideoDownloadRm download = cache("rm101", server() + "/nothing/here.mp4");
        waitState(download, 1);
        assertEquals(0, download.downloadSize);
        network(false);
        // Resetting toasts makes sure the no-Wi-Fi text asserted next comes from the resume
        // request and not from the first refusal.
        ShadowToast.reset();
        // "videostartbase" with the download's tid asks the service to resume it; off Wi-Fi it is
        // refused again.
        app.sendBroadcast(new Intent("videostartbase").putExtra("tid", download.tid));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.video_download_no_wifi), toastText());
    }

    @Test
    public void aVideoIsCachedOnce() throws Exception {
        start(true);
        VideoDownloadRm download = cache("rm101", server() + "/media/1000/a.mp4");
        assertEquals(app.getString(R.string.video_download_added), toastText());
        // The same rmid sent a second time adds no row and shows the "exists" toast instead of
        // "added".
        cache("rm101", server() + "/media/1000/a.mp4");
        assertEquals(app.getString(R.string.video_download_exists), toastText());
        assertEquals(1, Realm.getDefaultInstance().where(VideoDownloadRm.class).findAll().size());
        // The test ends only once the single download reaches vState 2.
        waitState(download, 2);
    }
}
