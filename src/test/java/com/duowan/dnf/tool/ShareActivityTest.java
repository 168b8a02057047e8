/*
 * Tests the share sheet that GeziCommonTool.ShowShareView opens. shareIntent captures the intent
 * it starts from a throwaway activity, and each test builds ShareActivity from that intent. The
 * weibo target keeps the sheet open until an answer comes back through a new intent. The wechat,
 * moments and QQ targets, the shade and cancel each close it at once without starting anything.
 */
package com.duowan.dnf.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void weiboShareIsAnsweredAndTheSheetClosesOnTheAnswer() {
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, shareIntent()).setup();
        ShareActivity activity = controller.get();
        activity.findViewById(R.id.share_weibo).performClick();
        // The weibo target starts an activity and waits instead of finishing.
        assertFalse(activity.isFinishing());

        // The started intent targets ShareActivity itself; delivering it through newIntent stands
        // in for the answer returning, after which the sheet finishes and shows the success toast.
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), answer.getComponent().getClassName());
        controller.newIntent(answer);
        assertTrue(activity.isFinishing());
        // Child 1 of the toast's view holds its text.
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(activity.getString(R.string.share_success), ((TextView) toast.getChildAt(1)).getText().toString());
    }

    @Test
    public void weChatAndQqTakeTheLinkAndTheShadeAndCancelClose() {
        // Each id gets a fresh activity, since the click finishes the one it is made on.
        for (int id : new int[]{R.id.share_wechat, R.id.share_moments, R.id.share_qq, R.id.share_bg_view, R.id.share_cancel_btn}) {
            ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, shareIntent()).setup().get();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
            // None of these targets start an activity.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    static Intent shareIntent() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GeziCommonTool.ShowShareView(from, "周年庆", "https://m.app.example/share/rm103");
        return shadowOf(from).getNextStartedActivity();
    }
}
