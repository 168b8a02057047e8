/*
 * Tests WallpaperActivity opened for a tag. The activity shows the title passed in the Intent,
 * fills wallpaper_grid with eight wallpapers, grows to ten on load-more and drops back to eight on
 * refresh. Tapping a cell opens that wallpaper's image in ToolWebActivity. showEnd and image read
 * the grid field, which the test sets right after building the activity.
 */
package com.duowan.dnf.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.model.WallpaperModel;
import com.duowan.dnf.tool.ToolWebActivity;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private GridView grid;

    /**
     * Selects the last cell and lets layout run, the state in which the test then asks the frame
     * to load more.
     */
    private void showEnd() {
        grid.setSelection(grid.getAdapter().getCount() - 1);
        ApiServerRule.idleFor(Duration.ofMillis(100));
    }

    private String image(int position) {
        return ((WallpaperModel.WallpaperListResponser.Wallpaper) grid.getAdapter().getItem(position)).image;
    }

    @Test
    public void theTagsWallpapersPageRefreshAndOpenTheirPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("tag", "hero").putExtra("titleName", "英雄壁纸");
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.wallpaper_grid);
        assertEquals("英雄壁纸", ((TextView) activity.findViewById(R.id.wallpaper_title)).getText().toString());
        // The first page holds eight wallpapers and the next one two, so after load-more index 9
        // is the last wallpaper of the second page.
        ApiServerRule.waitFor(() -> grid.getAdapter().getCount() == 8);
        assertTrue(image(0).contains("/img/wall10.png"));

        PtrLoadMoreFrameLayout frame = activity.findViewById(R.id.wallpaper_grid_frame);
        showEnd();
        frame.autoLoadMore();
        ApiServerRule.waitFor(() -> grid.getAdapter().getCount() == 10);
        assertTrue(image(9).contains("/img/wall1.png"));

        frame.autoRefresh(true);
        ApiServerRule.waitFor(() -> grid.getAdapter().getCount() == 8);
        ApiServerRule.idleFor(Duration.ofSeconds(1));
        assertFalse(frame.isRefreshing());
        showEnd();
        frame.autoLoadMore();
        ApiServerRule.waitFor(() -> grid.getAdapter().getCount() == 10);

        // Turns adapter position 9 into a child index by subtracting the first visible position,
        // since performItemClick is given the visible cell.
        View cell = grid.getChildAt(9 - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, 9, 9);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolWebActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped wallpaper's image string is passed unchanged as the urlStr extra.
        assertEquals(image(9), opened.getStringExtra("urlStr"));
    }
}
