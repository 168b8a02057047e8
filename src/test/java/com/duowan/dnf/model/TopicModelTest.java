/*
 * Tests TopicModel's list, publish, detail, per-user list, collect and delete calls against
 * ApiServerRule's server. A topic is published from a list of section maps, and its new rmid comes
 * back in data. That rmid is then looked up in the tag list, in the detail and in the author's
 * list. Collect and cancel are checked through isOnTopicCollect, where 200 means collected and 404
 * not collected.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TopicModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final TopicModel model = new TopicModel(RuntimeEnvironment.getApplication());

    /**
     * Asks whether rmid is in the current user's topic collection; the tests read 200 as collected
     * and 404 as not.
     */
    private BaseModel.Responser collected(String rmid) throws Exception {
        AtomicReference<BaseModel.Responser> answer = new AtomicReference<>();
        model.isOnTopicCollect(rmid, answer::set);
        return ApiServerRule.answer(answer);
    }

    @Test
    public void topicListThenNextPageWithAuthorsAndComments() throws Exception {
        AtomicReference<TopicModel.TopicListResponser> first = new AtomicReference<>();
        // An empty tag with 5 gives five topics, led by t12.
        model.topicList("", 5, first::set);
        TopicModel.TopicListResponser.TopicListResult list = ApiServerRule.answer(first).result;
        assertEquals(5, list.list.size());
        assertEquals("t12", list.list.get(0).rmid);

        AtomicReference<TopicModel.TopicListResponser> next = new AtomicReference<>();
        // The next-page call with 3 and 5 gives a list whose second entry is t1, with its comment
        // count of 5 and its author's nickname.
        model.nextTopicList("", 3, 5, next::set);
        TopicModel.TopicListResponser.Topic t1 = ApiServerRule.answer(next).result.list.get(1);
        assertEquals("t1", t1.rmid);
        assertEquals(5, t1.comment_num);
        assertEquals("阿拉德勇士", t1.author_info.nickname);
    }

    @Test
    public void publishedTopicLeadsItsTagAndShowsInDetailAndUserList() throws Exception {
        AppModelTest.login(1002, "tk1002");
        // Each section is a map of type, content and sectionName, and a title and a text section
        // make the topic; the HashMap copies can be changed, unlike the maps from Map.of.
        ArrayList<Map<String, String>> content = new ArrayList<>();
        content.add(new HashMap<>(Map.of("type", "title", "content", "新人报到", "sectionName", "title")));
        content.add(new HashMap<>(Map.of("type", "text", "content", "大家好", "sectionName", "content")));
        AtomicReference<TopicModel.PublishTopic2RmResponser> published = new AtomicReference<>();
        model.publishTopic2Rm(content, "chat", "dnf", published::set);
        // data in the publish reply holds the new topic's rmid.
        String rmid = ApiServerRule.answer(published).data;

        AtomicReference<TopicModel.TopicListResponser> list = new AtomicReference<>();
        model.topicList("chat", 10, list::set);
        assertEquals(rmid, ApiServerRule.answer(list).result.list.get(0).rmid);
        // des in the list entry holds the text section, while the detail's first content block
        // holds the title.
        assertEquals("大家好", list.get().result.list.get(0).des);

        AtomicReference<TopicModel.TopicDetailResponser> detail = new AtomicReference<>();
        model.topicDetail(rmid, detail::set);
        assertEquals("新人报到", ApiServerRule.answer(detail).result.content.get(0).content);

        AtomicReference<TopicModel.TopicListResponser> mine = new AtomicReference<>();
        // userTopicList takes the author's user id, 1002 here, who published the topic above.
        model.userTopicList(1002, mine::set);
        assertEquals(rmid, ApiServerRule.answer(mine).result.list.get(0).rmid);
    }

    @Test
    public void collectedTopicIsListedUntilCancelled() throws Exception {
        AppModelTest.login(1001, "tk1001");
        AtomicReference<BaseModel.Responser> added = new AtomicReference<>();
        model.addTopicCollect("t5", added::set);
        // The reply is not checked; the call holds the test until the add is answered, so the next
        // check sees t5.
        ApiServerRule.answer(added);
        assertEquals(200, collected("t5").status);

        AtomicReference<TopicModel.TopicListResponser> list = new AtomicReference<>();
        model.collectTopicList(list::set);
        // t5, just added, comes ahead of t2, which user 1001's collection already held.
        assertEquals("t5", ApiServerRule.answer(list).result.list.get(0).rmid);
        assertEquals("t2", list.get().result.list.get(1).rmid);

        AtomicReference<BaseModel.Responser> cancelled = new AtomicReference<>();
        model.cacnelTopicCollect("t5", cancelled::set);
        // The reply is not checked; the call holds the test until the cancel is answered, so the
        // 404 check sees its effect.
        ApiServerRule.answer(cancelled);
        assertEquals(404, collected("t5").status);
    }

    @Test
    public void onlyTheAuthorDeletesATopic() throws Exception {
        AppModelTest.login(1002, "tk1002");
        AtomicReference<BaseModel.Responser> others = new AtomicReference<>();
        // t1 is not 1002's, so the delete gives 403; t2 is, so it is deleted and its detail then
        // gives 404.
        model.delTopic("t1", others::set);
        assertEquals(403, ApiServerRule.answer(others).status);

        AtomicReference<BaseModel.Responser> own = new AtomicReference<>();
        model.delTopic("t2", own::set);
        assertEquals(200, ApiServerRule.answer(own).status);
        AtomicReference<TopicModel.TopicDetailResponser> gone = new AtomicReference<>();
        model.topicDetail("t2", gone::set);
        assertEquals(404, ApiServerRule.answer(gone).status);
    }
}
