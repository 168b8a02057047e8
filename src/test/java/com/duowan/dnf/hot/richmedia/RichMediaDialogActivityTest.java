/*
 * Opens the dialog-style page screen for rm104 and waits until its page view has children. The
 * test then checks that the first child shows the expected title, taps close, and checks that the
 * activity finishes with the down exit animation.
 */
package com.duowan.dnf.hot.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RichMediaDialogActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void showsThePageAndCloseSlidesItDown() throws Exception {
        RichMediaDialogActivity activity = Robolectric.buildActivity(RichMediaDialogActivity.class,
                new Intent().putExtra("rmid", "rm104")).setup().get();
        RichMediaView view = activity.findViewById(R.id.rm_dialog_rich_media_view);
        ApiServerRule.waitFor(() -> view.getChildCount() > 0);
        assertEquals("查询结果", ((TextView) view.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.rm_dialog_close_btn).performClick();
        assertTrue(activity.isFinishing());
        // Robolectric records the exit animation passed to overridePendingTransition, and close
        // must pass R.anim.down.
        assertEquals(R.anim.down, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
