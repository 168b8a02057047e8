/*
 * Tests RichMediaModel's list, detail, custom-list and photo calls against ApiServerRule's server.
 * The hot list returns fixed items plus normal items newest first, and the next page goes on from
 * the first page's pagetime. The custom list pages until isFoot turns 1. Detail holds an item's
 * content and comment count and gives 404 for an unknown rmid.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RichMediaModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final RichMediaModel model = new RichMediaModel(RuntimeEnvironment.getApplication());

    @Test
    public void hotListGivesFixedAndNormalItemsThenTheNextPage() throws Exception {
        AtomicReference<RichMediaModel.RichMediaListResponser> first = new AtomicReference<>();
        // Asks for page 1 of video with dnf; the first page also carries the fixed items.
        model.richMediaList("video", "dnf", 1, 0, first::set);
        RichMediaModel.RichMdeiaHotList hot = ApiServerRule.answer(first).result;
        assertEquals("b2", hot.list_fixed.get(0).rmid);
        assertEquals(6, hot.list_normal.size());
        // Normal items are ordered by created time, newest first.
        assertTrue(hot.list_normal.get(0).created > hot.list_normal.get(5).created);

        AtomicReference<RichMediaModel.RichMediaListResponser> next = new AtomicReference<>();
        // Page 2 passes the first page's pagetime, so it gives only items older than the last one
        // on page 1, and no fixed items.
        model.nextRichMediaList("video", "dnf", 2, hot.pagetime, 0, next::set);
        RichMediaModel.RichMdeiaHotList second = ApiServerRule.answer(next).result;
        assertEquals(0, second.list_fixed.size());
        assertEquals(2, second.list_normal.size());
        assertTrue(second.list_normal.get(0).created < hot.list_normal.get(5).created);
    }

    @Test
    public void detailHoldsItsItemsAndCommentCountAndAMissingPageFails() throws Exception {
        AtomicReference<RichMediaModel.RichMediaDetailReponser> answer = new AtomicReference<>();
        model.richMediaDetail("DEFAULT", "rm101", answer::set);
        RichMediaModel.RichMediaDetailReponser.Result page = ApiServerRule.answer(answer).result;
        // commentNum of 12 matches the 12 comments that CommentModelTest reads for rm101.
        assertEquals(12, page.commentNum);
        assertEquals("video", page.content.get(4).type);
        // The fifth content block is a video whose url points at the local test server.
        assertTrue(page.content.get(4).video_url.get(0).url.startsWith("http://127.0.0.1:"));

        AtomicReference<RichMediaModel.RichMediaDetailReponser> missing = new AtomicReference<>();
        model.richMediaDetail("DEFAULT", "nothing", missing::set);
        // An rmid the server doesn't know gives 404.
        assertEquals(404, ApiServerRule.answer(missing).status);
    }

    @Test
    public void customListPagesUntilItsFoot() throws Exception {
        AtomicReference<RichMediaModel.RichMediaCustomListResponser> first = new AtomicReference<>();
        model.richMediaCustomList("jobs", first::set);
        assertEquals(6, ApiServerRule.answer(first).result.list.size());
        // isFoot of 0 means more pages follow; the call with 3 gets the last item, where isFoot is
        // 1.
        assertEquals(0, first.get().result.isFoot);

        AtomicReference<RichMediaModel.RichMediaCustomListResponser> last = new AtomicReference<>();
        model.nextRichMediaCustomList("jobs", 3, last::set);
        assertEquals(1, ApiServerRule.answer(last).result.list.size());
        assertEquals(1, last.get().result.isFoot);
    }

    @Test
    public void photoSetGivesItsImages() throws Exception {
        AtomicReference<RichMediaModel.RichMediaPhotoResponser> answer = new AtomicReference<>();
        model.richMediaPhoto("ph1", answer::set);
        RichMediaModel.RichMediaPhotoResponser.Result photos = ApiServerRule.answer(answer).result;
        // Photo set ph1 holds five images, each with its text in des.
        assertEquals(5, photos.content.size());
        assertEquals("开幕式", photos.content.get(0).des);
    }
}
