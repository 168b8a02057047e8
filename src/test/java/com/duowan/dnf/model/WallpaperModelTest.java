/*
 * Tests WallpaperModel. The hero tag's first page gives eight wallpapers starting from 英雄壁纸10, and
 * page 2 gives two more that are still tagged hero.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WallpaperModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void wallpapersOfATagThenTheNextPage() throws Exception {
        WallpaperModel model = new WallpaperModel(RuntimeEnvironment.getApplication());
        AtomicReference<WallpaperModel.WallpaperListResponser> first = new AtomicReference<>();
        model.wallpaperList("hero", first::set);
        assertEquals(8, ApiServerRule.answer(first).result.list.size());
        assertEquals("英雄壁纸10", first.get().result.list.get(0).title);

        AtomicReference<WallpaperModel.WallpaperListResponser> next = new AtomicReference<>();
        // nextWallpaperList takes the page number before the tag, while wallpaperList takes only
        // the tag.
        model.nextWallpaperList(2, "hero", next::set);
        assertEquals(2, ApiServerRule.answer(next).result.list.size());
        assertEquals("hero", next.get().result.list.get(1).tag.get(0));
    }
}
