/*
 * Exercises the rich-media page screen. It covers rendering a page and following a link, showing a
 * saved copy before the answer, and reporting a failed load. It also covers collecting, the
 * comment and share buttons, the photo overlay, the video cache choices, a header tinted by
 * scrolling and the inline video player. open() builds the activity from an rmid plus key/value
 * extras. openLoaded() does the same and then waits until the content view has children. texts()
 * gathers every TextView's text, depth first.
 */
package com.duowan.dnf.hot.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.hot.CommentActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.tool.ShareActivity;
import com.duowan.dnf.ui.OcScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RichMediaActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Extras are read in pairs, a key and then its value; an odd count makes the last key read
     * past the array and throw.
     */
    static RichMediaActivity open(String rmid, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichMediaActivity.class).putExtra("rmid", rmid);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(RichMediaActivity.class, intent).setup().get();
    }

    static RichMediaView content(RichMediaActivity activity) {
        return activity.findViewById(R.id.rm_rich_media_view);
    }

    /** Every text shown under the view. */
    static List<String> texts(View view, List<String> out) {
        // A parent's text is added before its children's, so the order matches the view tree from
        // the top down.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition makes a plain View run zero times instead of
        // failing the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static RichMediaActivity openLoaded(String rmid, String... extras) throws Exception {
        RichMediaActivity activity = open(rmid, extras);
        // Content children appear only once the page has been loaded, so more than zero marks the
        // load done.
        ApiServerRule.waitFor(() -> content(activity).getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsThePageAndALinkTapOpensItsTarget() throws Exception {
        RichMediaActivity activity = openLoaded("rm101");
        List<String> shown = texts(content(activity), new ArrayList<>());
        assertEquals("新版本职业平衡解读", shown.get(0));
        // Passing the whole list as the message prints every shown text if the tool link is
        // missing.
        assertTrue(shown.toString(), shown.contains("装备搭配工具"));
        assertTrue(((Button) activity.findViewById(R.id.rm_comment_btn)).getText().toString().startsWith("评论 "));

        // Child 5 of the content must start another page activity for rm102.
        content(activity).getChildAt(5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichMediaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rm102", next.getStringExtra("rmid"));
    }

    @Test
    public void theSavedPageShowsBeforeTheAnswerAndAFailedAnswerSaysWhy() throws Exception {
        openLoaded("rm104");
        // The second screen is only created and is checked at once without waiting, so its three
        // children come from what the first open saved.
        RichMediaActivity again = Robolectric.buildActivity(RichMediaActivity.class,
                new Intent().putExtra("rmid", "rm104")).create().get();
        assertEquals(3, content(again).getChildCount());

        // rm999 is an rmid the test expects to fail; the wait ends once a toast shows, and its
        // view must hold the error text.
        open("rm999");
        ApiServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(texts(ShadowToast.getLatestToast().getView(), new ArrayList<>()).contains("内容不存在"));
    }

    @Test
    public void collectTogglesAndStaysSetWhenThePageOpensAgain() throws Exception {
        // A saved user with id and token, plus the answered appbase call held in login, sets up
        // the account the collect button acts for.
        UserEntity user = new UserEntity();
        user.id = 1001;
        user.token = "tk1001";
        GeziCommonTool.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        AtomicReference<AppModel.AppbaseResponser> login = new AtomicReference<>();
        new AppModel(RuntimeEnvironment.getApplication()).appbase(login::set);
        ApiServerRule.answer(login);

        RichMediaActivity activity = openLoaded("rm102");
        Button collect = activity.findViewById(R.id.rm_collect_btn);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        // The label changes only after the request completes, so the test waits instead of
        // asserting at once.
        ApiServerRule.waitFor(() -> collect.getText().toString().equals("已收藏"));

        // A fresh page for the same rmid must read back the collected state, and a tap then turns
        // it off.
        Button again = openLoaded("rm102").findViewById(R.id.rm_collect_btn);
        ApiServerRule.waitFor(() -> again.getText().toString().equals("已收藏"));
        again.performClick();
        ApiServerRule.waitFor(() -> again.getText().toString().equals("收藏"));
    }

    @Test
    public void toolBarOpensCommentsAndShareAndPhotoShowsOverThePage() throws Exception {
        // The themeColor extra must be handed on unchanged to the comment screen.
        RichMediaActivity activity = openLoaded("rm101", "themeColor", "3366cc");
        activity.findViewById(R.id.rm_comment_btn).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("rm101", comments.getStringExtra("rmid"));
        assertEquals("3366cc", comments.getStringExtra("themeColor"));

        activity.findViewById(R.id.rm_share_btn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("https://m.app.example/share/rm101", share.getStringExtra("shareUrl"));

        ViewGroup page = activity.findViewById(R.id.rm_view);
        // The page's child count is noted before the photo tap, so the overlay is the one child
        // added at the end; tapping it removes it again.
        int views = page.getChildCount();
        // Child 2 of the content is the photo that opens the overlay.
        content(activity).getChildAt(2).performClick();
        assertEquals(views + 1, page.getChildCount());
        page.getChildAt(views).performClick();
        assertEquals(views, page.getChildCount());
    }

    @Test
    public void videoCacheHandsTheChosenVideoToTheDownloads() throws Exception {
        RichMediaActivity activity = openLoaded("rm101");
        ((ViewGroup) content(activity).getChildAt(4)).getChildAt(4).performClick();
        // Tapping the fifth child of the content's child 4 opens a sheet, read here as the latest
        // dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> choices = texts(sheet.findViewById(android.R.id.content), new ArrayList<>());
        // The sheet lists two quality choices and then cancel, in that order.
        assertEquals(List.of("高清", "标清", "取消"), choices);
        ((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();

        // Choosing the second entry sends a broadcast; the last one the application recorded is
        // taken as the download request.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent download = sent.get(sent.size() - 1);
        assertEquals("dlbase", download.getAction());
        assertEquals("rm101", download.getStringExtra("rmid"));
        assertEquals("新版本职业平衡解读", download.getStringExtra("name"));
        // The URL ends with the _sd file, matching the second choice picked above.
        assertTrue(download.getStringExtra("videoUrl").endsWith("/rm101_sd.mp4"));
    }

    @Test
    public void aClearHeaderFillsInAsThePageScrolls() throws Exception {
        // Style 1 with a banner colour and noComment set: the comment button must be gone, and the
        // header starts with zero alpha.
        Intent intent = new Intent().putExtra("rmid", "rm101").putExtra("style", 1).putExtra("bannerColor", "3366cc")
                .putExtra("noComment", true);
        RichMediaActivity activity = Robolectric.buildActivity(RichMediaActivity.class, intent).setup().get();
        ApiServerRule.waitFor(() -> content(activity).getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.rm_comment_btn).getVisibility());
        View headBar = activity.findViewById(R.id.rm_head_bar);
        assertEquals(0, ((ColorDrawable) headBar.getBackground()).getAlpha());
        OcScrollView scroll = activity.findViewById(R.id.rm_scroll_view);
        // Scrolling far past the content makes the header fully opaque: alpha 0xff over the banner
        // colour 3366cc.
        scroll.scrollTo(0, 10000);
        assertEquals(0xff3366cc, ((ColorDrawable) headBar.getBackground()).getColor());
    }

    @Test
    public void aVideoPlaysAboveThePageFillsTheScreenSidewaysAndItsBackClosesIt() throws Exception {
        RichMediaActivity activity = openLoaded("rm101");
        RichMediaView.RmVideoImageView tile = (RichMediaView.RmVideoImageView) content(activity).getChildAt(4);
        // The shadow player can prepare only a source with registered info; here the tile's first
        // video URL, 100000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tile.richMedia.video_url.get(0).url),
                new ShadowMediaPlayer.MediaInfo(100000, 0));
        tile.performClick();
        ViewGroup page = activity.findViewById(R.id.rm_view);
        // The player is added as the page's last child, over the content.
        OcVideoView player = (OcVideoView) page.getChildAt(page.getChildCount() - 1);
        assertEquals("平衡调整实战演示", ((TextView) player.findViewById(R.id.oc_video_title_label)).getText().toString());

        // Copies the current configuration and sets it to landscape, then calls
        // onConfigurationChanged directly instead of recreating the activity.
        Configuration sideways = new Configuration(activity.getResources().getConfiguration());
        sideways.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(sideways);
        // Sideways, the player's height becomes MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);

        player.findViewById(R.id.oc_video_back_btn).performClick();
        // The player's back button removes it from the page altogether.
        assertEquals(-1, page.indexOfChild(player));
    }

    @Test
    public void pausedThePageClosesItsPlayer() throws Exception {
        // Keeps the controller so the test can pause the activity later.
        ActivityController<RichMediaActivity> controller = Robolectric.buildActivity(RichMediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RichMediaActivity.class).putExtra("rmid", "rm101")).setup();
        ApiServerRule.waitFor(() -> content(controller.get()).getChildCount() > 0);
        RichMediaView.RmVideoImageView tile = (RichMediaView.RmVideoImageView) content(controller.get()).getChildAt(4);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tile.richMedia.video_url.get(0).url),
                new ShadowMediaPlayer.MediaInfo(100000, 0));
        tile.performClick();
        ViewGroup page = controller.get().findViewById(R.id.rm_view);
        View player = page.getChildAt(page.getChildCount() - 1);
        assertTrue(player instanceof OcVideoView);
        // Pausing the activity must take the player off the page.
        controller.pause();
        assertEquals(-1, page.indexOfChild(player));
    }
}
