/*
 * Tests of the mine tab, hosted alone in a plain FragmentActivity through NewsFragmentTest.host,
 * against the API server. mine can first store the account uid 7 and then waits for the avatar
 * bitmap to arrive. choose taps the avatar and a popup entry and returns the picker or camera
 * request. picture writes a one-colour 30 × 20 PNG wherever that request says. The tests feed
 * results back with receiveResult and wait for the avatar's colour to change, which shows the
 * picture was uploaded and shown again.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.bbs.login.Account;
import com.duowan.bbs.login.AccountStore;
import com.duowan.bbs.login.LoginActivity;
import com.duowan.bbs.login.LoginManager;
import com.duowan.bbs.net.AvatarUrls;
import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The mine tab, signed in as dnf_player (uid 7) when signedIn, its avatar loaded. */
    private static FragmentActivity mine(boolean signedIn) throws InterruptedException {
        // The account is stored before the fragment is created, so its first view is already
        // signed in.
        if (signedIn) {
            AccountStore.getInstance().setAccount(new Account(7, "dnf_player", "cookie7"));
        }
        FragmentActivity activity = NewsFragmentTest.host(MineFragment.newInstance());
        if (signedIn) {
            // Waits until the ImageView holds a drawable, meaning the server's avatar has been
            // loaded and set.
            ApiServerRule.waitFor(() -> avatar(activity) != null);
        }
        return activity;
    }

    private static Bitmap avatar(Activity activity) {
        // Assumes any drawable set is a BitmapDrawable; with no drawable the result is null.
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_avatar)).getDrawable();
        return shown == null ? null : shown.getBitmap();
    }

    private static void waitForAvatar(Activity activity, int color) throws InterruptedException {
        // The picture has one colour, so pixel (0, 0) having it shows the new avatar; avatar must
        // already be non-null here, which mine(true) ensures.
        ApiServerRule.waitFor(() -> avatar(activity).getPixel(0, 0) == color);
        // The cover is redrawn from the new avatar as well.
        assertTrue(((ImageView) activity.findViewById(R.id.iv_cover)).getBackground() instanceof BitmapDrawable);
    }

    /** Taps the avatar, then the popup's entry; the picker or camera it started. */
    private static IntentForResult choose(Activity activity, int entry) {
        activity.findViewById(R.id.iv_avatar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        // Choosing an entry must dismiss the popup.
        assertFalse(popup.isShowing());
        // Returns the request started for a result; receiveResult answers that same intent.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Writes a picture of one colour, as a camera, album or crop app would. */
    private static File picture(File file, int color) throws Exception {
        // 30 × 20 differs from the server's 120-pixel avatar, which is what the cancelled-picker
        // test relies on.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void signedInTheNameAndTheServersAvatarShowOverItsBlurredCover() throws Exception {
        FragmentActivity activity = mine(true);
        assertEquals("dnf_player", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login).getVisibility());
        // A width of 120 shows the server's avatar itself is shown, not a local picture.
        assertEquals(120, avatar(activity).getWidth());
        assertTrue(((ImageView) activity.findViewById(R.id.iv_cover)).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void anAlbumPictureIsCroppedUploadedAndShown() throws Exception {
        // Registers a crop activity for the CROP action on file image URIs, so the fragment finds
        // a crop app; the camera test leaves it out and so takes the path without cropping.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName crop = new ComponentName("com.android.camera", "com.android.camera.CropImage");
        packages.addActivityIfNotPresent(crop);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addDataScheme("file");
        filter.addDataType("image/*");
        packages.addIntentFilterForActivity(crop, filter);
        FragmentActivity activity = mine(true);

        IntentForResult album = choose(activity, R.id.tv_album);
        // The album entry asks for a document with ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.intent.getAction());
        File picked = picture(new File(activity.getCacheDir(), "picked.png"), Color.BLUE);
        // The picked blue picture comes back as a file URI in the result data.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult cropping = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, cropping.intent.getIntExtra("outputX", 0));
        // Writes red at the crop request's output path, as a crop app would; the avatar turning
        // red rather than blue proves the cropped picture, not the picked one, was uploaded.
        picture(new File(((Uri) cropping.intent.getParcelableExtra("output")).getPath()), Color.RED);
        // Null data: the cropped picture is found at the output path, not in the result.
        shadowOf(activity).receiveResult(cropping.intent, Activity.RESULT_OK, null);
        waitForAvatar(activity, Color.RED);
    }

    @Test
    public void aCameraPictureWithNoCropAppIsUploadedAsTakenAndShown() throws Exception {
        FragmentActivity activity = mine(true);
        IntentForResult camera = choose(activity, R.id.tv_take_photo);
        // The camera writes to its EXTRA_OUTPUT path and returns no data; with no crop app
        // registered, that picture goes up as taken.
        picture(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.GREEN);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForAvatar(activity, Color.GREEN);
    }

    @Test
    public void aCancelledPickerUploadsNothing() throws Exception {
        FragmentActivity activity = mine(true);
        IntentForResult album = choose(activity, R.id.tv_album);
        File picked = picture(new File(activity.getCacheDir(), "picked.png"), Color.BLUE);
        // Cancelled even though the data carries a valid picture, so the data must be ignored.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(picked)));
        // Real time for any wrongly started upload to reach the server before it is asked.
        Thread.sleep(500);
        // still the server's placeholder, not the 30 x 20 picture
        assertEquals(120, BitmapFactory.decodeStream(new URL(AvatarUrls.build(7, "big")).openStream()).getWidth());
    }

    @Test
    public void theAccountEntriesOpenTheirPagesSettingsAndLogout() throws Exception {
        FragmentActivity activity = mine(true);
        // entries, urls and titles are parallel; each url is the portal's index.php route with
        // http, not https.
        int[] entries = {R.id.rl_role, R.id.rl_message, R.id.rl_collection};
        String[] urls = {"user/allrole", "user/tips", "user/collect"};
        int[] titles = {R.string.mine_role, R.string.mine_message, R.string.mine_collection};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals("http://app.portal.example/index.php?r=" + urls[i], page.getStringExtra("url"));
            assertEquals(activity.getString(titles[i]), page.getStringExtra("title"));
        }
        activity.findViewById(R.id.rl_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logging out must clear the login state and switch the views back to the signed-out
        // layout.
        activity.findViewById(R.id.btn_logout).performClick();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_username).getVisibility());
    }

    @Test
    public void theRoleSignInCallsTheHotPagesFunction() throws Exception {
        // Opens the hot page and makes it register a userSign handler with callback id 0 through
        // the prompt bridge, the way the page's script would.
        WebViewActivity hot = WebViewActivityTest.open("http://app.portal.example/index.php?r=default/hot", null, false, false);
        shadowOf(WebViewActivityTest.web(hot)).getWebChromeClient().onJsPrompt(WebViewActivityTest.web(hot), WebViewActivityTest.ACTION,
                "{method:'addJsHandler',args:['userSign',{callback:0}]}", "HostApp", new JsPromptResult(result -> { }));
        // Signing in from the mine tab, in another activity, must reach the hot page's web view.
        mine(true).findViewById(R.id.rl_sign).performClick();
        // The callback runs with id 0, true and no further arguments.
        assertEquals("javascript:HostApp.callback(0,true,[]);", shadowOf(WebViewActivityTest.web(hot)).getLastLoadedUrl());
    }

    @Test
    public void signedOutTheLoginTheAccountEntriesAndTheAvatarOpenTheLogin() throws Exception {
        FragmentActivity activity = mine(false);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_username).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_logout).getVisibility());
        // Signed out, every one of these entries, including the avatar, must open the login screen
        // for a result.
        for (int entry : new int[]{R.id.btn_login, R.id.rl_role, R.id.rl_sign, R.id.rl_message, R.id.rl_collection, R.id.iv_avatar}) {
            activity.findViewById(entry).performClick();
            IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            // The support library packs a fragment's request code with the fragment's index in the
            // upper 16 bits, so only the low 16 bits are compared with 1.
            assertEquals(1, login.requestCode & 0xffff);
        }
    }
}
