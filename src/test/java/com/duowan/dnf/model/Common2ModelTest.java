/*
 * Tests Common2Model's theme list. The first request, for video with 8, gives eight themes grouped
 * by classname, each tagged video, and the next-page call with page 2 gives three more.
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
public class Common2ModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void themeListComesInGroupsThenTheNextPage() throws Exception {
        Common2Model model = new Common2Model(RuntimeEnvironment.getApplication());
        AtomicReference<Common2Model.ThemeListResponser> first = new AtomicReference<>();
        model.themeList("video", 8, first::set);
        Common2Model.ThemeListResponser.ThemeListResult themes = ApiServerRule.answer(first).result;
        // isClassname of 1 comes with themes grouped by classname, so the first and fourth entries
        // share one.
        assertEquals(1, themes.isClassname);
        assertEquals(8, themes.list.size());
        assertEquals(themes.list.get(0).classname, themes.list.get(3).classname);
        assertEquals("video", themes.list.get(0).tag.get(0));

        AtomicReference<Common2Model.ThemeListResponser> next = new AtomicReference<>();
        // The next-page call with 8 and page 2 gives three themes.
        model.nextThemeList("video", 8, 2, next::set);
        assertEquals(3, ApiServerRule.answer(next).result.list.size());
    }
}
