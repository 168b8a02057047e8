/*
 * Drives the rich-media list screen through several steps: it loads the first page, pages to the
 * end by scrolling, refreshes back to one page and opens a row. The test reads the activity's
 * pageIndex, isFoot and isLoading fields. It also reaches the frame's handler by reflection, to
 * send a load-more while the scroll's load is running.
 */
package com.duowan.dnf.hot.richmedia;

import static org.junit.Assert.assertEquals;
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

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RichMediaListActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void loadsPagesToTheEndRefreshesAndARowOpensItsLink() throws Exception {
        Intent intent = new Intent().putExtra("api_params_str", "jobs").putExtra("titleName", "职业图鉴");
        RichMediaListActivity activity = Robolectric.buildActivity(RichMediaListActivity.class, intent).setup().get();
        RichMediaListView list = activity.findViewById(R.id.rm_list_view);
        assertEquals("职业图鉴", ((TextView) activity.findViewById(R.id.rm_list_title_label)).getText().toString());
        // The wait ends once the first page has filled at least six rows.
        ApiServerRule.waitFor(() -> list.getCount() >= 6);
        assertEquals("鬼剑士", list.rmArray.get(0).title);

        // a drag up while the scroll's load of the next page is under way asks for no second one
        shadowOf(list).getOnScrollListener().onScroll(list, 0, list.getCount(), list.getCount());
        // mPtrHandler is private in PtrFrameLayout, so reflection reads it to call onLoadMoreBegin
        // directly; the onScroll call just before reports the last row as visible.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrDefaultHandler2) handler.get(activity.mPtrFrame)).onLoadMoreBegin(activity.mPtrFrame);

        // scrolled to its end, the list loads the next page until the last one says it is the foot
        ApiServerRule.waitFor(() -> {
            // Each poll scrolls to the end and idles 20 ms so the scroll listener can start the
            // next load; the wait ends when isFoot is 1 and no load runs.
            list.setSelection(list.getCount() - 1);
            ApiServerRule.idleFor(Duration.ofMillis(20));
            return activity.isFoot == 1 && !activity.isLoading;
        });
        // Thirteen rows at pageIndex 3 show that the pages were loaded in order, with no extra
        // rows from the added load-more call.
        assertEquals(13, list.getCount());
        assertEquals(3, activity.pageIndex);

        list.setSelection(0);
        // From the top, a refresh goes back to the first page: six rows and pageIndex 1.
        activity.mPtrFrame.autoRefresh(true);
        ApiServerRule.waitFor(() -> list.getCount() == 6);
        assertEquals(1, activity.pageIndex);

        // Idling first lays out the refreshed rows, so child 1 exists and its click must open
        // rm101.
        ApiServerRule.idleFor(Duration.ofMillis(20));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichMediaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rm101", next.getStringExtra("rmid"));
    }
}
