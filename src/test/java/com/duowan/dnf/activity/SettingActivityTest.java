/*
 * Tests of the settings and about screens. start builds SettingActivity, and startedActivity reads
 * the class name of the next activity it started. The tests check four things: the push toggle's
 * default and that its value persists, the feedback and about entries, the update check's dialog
 * and toast, and the version and back button on both screens.
 */
package com.duowan.dnf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.duowan.dnf.R;
import com.umeng.fb.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The manifest's versionName, which both screens show. */
    private static final String VERSION = "1.0.0";

    private static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String startedActivity(SettingActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Fails with a NullPointerException when nothing was started.
        return started.getComponent().getClassName();
    }

    @Test
    public void pushIsOnWhenNothingIsSavedAndATurnIsKeptForTheNextScreen() {
        ToggleButton push = start().findViewById(R.id.btn_push_setting);
        // With nothing saved, push starts on.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isChecked());

        // A second screen in the same test must read the value the first one saved when it was
        // turned off.
        ToggleButton again = start().findViewById(R.id.btn_push_setting);
        assertFalse(again.isChecked());
    }

    @Test
    public void feedbackOpensTheFeedbackPage() {
        SettingActivity activity = start();
        activity.findViewById(R.id.rl_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void aboutOpensTheAboutPage() {
        SettingActivity activity = start();
        activity.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void theUpdateCheckShowsADialogThenSaysTheAppIsUpToDate() {
        SettingActivity activity = start();
        activity.findViewById(R.id.btn_upgrade).performClick();
        // Runs pending fragment transactions so the dialog is showing before it is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Runs the main looper's posted tasks, which deliver the check's answer.
        ShadowLooper.idleMainLooper();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The answer shows the up-to-date toast and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theVersionIsShownAndBackLeaves() {
        SettingActivity activity = start();
        // The version text is the format resource filled with VERSION, so the manifest's
        // versionName has to stay in step with that constant.
        assertEquals(activity.getString(R.string.setting_version, VERSION),
                ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndBackLeaves() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(activity.getString(R.string.about_version, VERSION),
                ((TextView) activity.findViewById(R.id.tv_app_version)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
