/*
 * Tests the photo viewer opened as a link opens it. open builds a plain Activity, hands it an
 * event_photo_detail link for a photo set, builds PhotoActivity from the intent that link starts,
 * and waits for the pager's first page. The tests read the position label, the captions of the
 * pages the pager has created, the original-picture button, the PhotoView's image matrix for zoom,
 * and the head bar toggled by taps. activity and pager are set by open and used by the helpers, so
 * open must run first in each test.
 */
package com.duowan.dnf.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.bm.library.PhotoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    PhotoActivity activity;
    ViewPager pager;

    @Test
    public void photoSetLoadsAndPagesWithPositionCaptionAndOriginalButton() throws Exception {
        open("ph1");
        TextView position = (TextView) activity.findViewById(R.id.photo_position);
        View original = activity.findViewById(R.id.photo_yuantu_btn);
        // ph1 has five photos, and the label counts from 1.
        assertEquals("1/5", position.getText().toString());
        assertEquals("开幕式", captions().get(0));
        assertEquals(View.VISIBLE, original.getVisibility());
        original.performClick();
        // Clicking the original button hides it for the current photo.
        assertEquals(View.GONE, original.getVisibility());

        // false skips the scroll animation, so the page changes at once.
        pager.setCurrentItem(3, false);
        ApiServerRule.idle();
        assertEquals("4/5", position.getText().toString());
        assertTrue(captions().contains("抽奖环节"));
        // Only pages the pager keeps have children, so after the jump to page 4 the first page's
        // caption is gone.
        assertTrue(!captions().contains("开幕式"));
        // The original button shows again on a page whose original has not been loaded.
        assertEquals(View.VISIBLE, original.getVisibility());

        activity.findViewById(R.id.photo_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoZoomsOnDoubleTapAndATapTogglesTheHeadBar() throws Exception {
        open("ph2");
        PhotoView photo = (PhotoView) pager.getChildAt(0).findViewById(R.id.photo_page_image);
        // A 200×100 bitmap gives a known aspect ratio for the fitted scale.
        photo.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        float fitted = scale(photo);
        // The fitted scale is the smaller of the two ratios, e.g. a 400×400 view gives min(2, 4) =
        // 2.
        assertEquals(Math.min(photo.getWidth() / 200f, photo.getHeight() / 100f), fitted, 0.01f);

        tap(photo, 0);
        tap(photo, 150);
        // Taps at 0 and 150 ms, each released 50 ms later, form a double tap that zooms to 2.5
        // times the fitted scale; a second double tap restores it.
        assertEquals(2.5f * fitted, scale(photo), 0.01f);
        tap(photo, 1000);
        tap(photo, 1150);
        assertEquals(fitted, scale(photo), 0.01f);

        View headBar = activity.findViewById(R.id.photo_head_bar);
        tap(photo, 2000);
        // A single tap acts only after the double-tap window passes, so the clock is advanced 500
        // ms before the head bar is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, headBar.getVisibility());
        // Tapping the caption shows the head bar again.
        pager.getChildAt(0).findViewById(R.id.photo_page_des).performClick();
        assertEquals(View.VISIBLE, headBar.getVisibility());
    }

    void open(String rmid) throws Exception {
        // A throwaway activity serves as the link's source, and the intent it was asked to start
        // becomes PhotoActivity's.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GeziCommonTool.startActivityWithLink("https://m.app.example/go?e=event_photo_detail&rmid=" + rmid, from);
        activity = Robolectric.buildActivity(PhotoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.photo_pager);
        // The pages appear only after the photo set has loaded.
        ApiServerRule.waitFor(() -> pager.getChildCount() > 0);
    }

    List<String> captions() {
        List<String> captions = new ArrayList<>();
        // Only the pager's current children are read, not every photo in the set.
        for (int i = 0; i < pager.getChildCount(); i++) {
            captions.add(((TextView) pager.getChildAt(i).findViewById(R.id.photo_page_des)).getText().toString());
        }
        return captions;
    }

    static float scale(PhotoView photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        // Only the horizontal scale entry of the 3×3 matrix is read.
        return values[Matrix.MSCALE_X];
    }

    /** A tap at the middle of the view, down at the given time and up 50 ms later. */
    static void tap(View view, long at) {
        // Down and up share one downTime while at shifts both event times, so separate taps sit on
        // one timeline without waiting.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + at + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
