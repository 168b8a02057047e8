/*
 * Tests CollectModel's collect calls against the local API server that ApiServerRule runs. Each
 * call gets a listener that stores its reply in an AtomicReference, and ApiServerRule.answer reads
 * the reply back. One test follows an item as it is collected, leads the list, is paged past and
 * is then cancelled. Another swaps in a failing HTTP client and checks that each call still
 * reaches its listener with a non-200 status. The last checks that collecting without a signed-in
 * user gives 403.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CollectModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final CollectModel model = new CollectModel(RuntimeEnvironment.getApplication());

    /**
     * Asks whether rmid is in the current user's collection and returns the reply; the tests read
     * status 200 as collected and 404 as not collected.
     */
    private BaseModel.Responser isOn(String rmid) throws Exception {
        AtomicReference<BaseModel.Responser> answer = new AtomicReference<>();
        model.isOnCollect(rmid, answer::set);
        return ApiServerRule.answer(answer);
    }

    @Test
    public void addedCollectLeadsTheListAndCancelRemovesIt() throws Exception {
        // Signs in as user 1001 so that the collect calls run as that user.
        AppModelTest.login(1001, "tk1001");
        AtomicReference<BaseModel.Responser> added = new AtomicReference<>();
        model.addCollect("rm102", added::set);
        assertEquals(200, ApiServerRule.answer(added).status);

        AtomicReference<CollectModel.CollectListResponser> list = new AtomicReference<>();
        model.collectList(list::set);
        CollectModel.CollectListResponser first = ApiServerRule.answer(list);
        assertEquals("rm102", first.result.get(0).rmid);
        // rm102 comes first because it was just added, and this user's list holds three entries in
        // all.
        assertEquals(3, first.result.size());
        assertEquals(200, isOn("rm102").status);

        AtomicReference<CollectModel.CollectListResponser> next = new AtomicReference<>();
        // Pages on from the created time of the second entry, so the next page starts with rm101.
        model.nextCollectList(first.result.get(1).created, next::set);
        assertEquals("rm101", ApiServerRule.answer(next).result.get(0).rmid);

        AtomicReference<BaseModel.Responser> cancelled = new AtomicReference<>();
        model.cancelCollect("rm102", cancelled::set);
        // The reply is not checked; the call holds the test until the cancel is answered, so the
        // 404 check below sees its effect.
        ApiServerRule.answer(cancelled);
        assertEquals(404, isOn("rm102").status);
    }

    @Test
    public void anUnreachableServerReachesEachListenerAsAFailure() throws Exception {
        // From here on every request fails to reach the server, yet each listener must still be
        // called, with a non-200 status, and list replies carry an empty result rather than none.
        model.okHttpClient = AppModelTest.failing(null);
        AtomicReference<CollectModel.CollectListResponser> list = new AtomicReference<>();
        model.collectList(list::set);
        assertTrue(ApiServerRule.answer(list).result.isEmpty());
        AtomicReference<CollectModel.CollectListResponser> next = new AtomicReference<>();
        model.nextCollectList(1, next::set);
        assertTrue(ApiServerRule.answer(next).result.isEmpty());
        AtomicReference<BaseModel.Responser> added = new AtomicReference<>();
        model.addCollect("rm102", added::set);
        AtomicReference<BaseModel.Responser> cancelled = new AtomicReference<>();
        model.cancelCollect("rm102", cancelled::set);
        // list and next are read with get() because answer has already been used on them above.
        for (BaseModel.Responser answer : new BaseModel.Responser[]{list.get(), next.get(),
                ApiServerRule.answer(added), ApiServerRule.answer(cancelled), isOn("rm102")}) {
            assertNotEquals(200, answer.status);
        }
    }

    @Test
    public void collectWithoutUserFails() throws Exception {
        AtomicReference<BaseModel.Responser> added = new AtomicReference<>();
        model.addCollect("rm102", added::set);

        // No login happens in this test, so the add runs with no user and the server answers 403.
        assertEquals(403, ApiServerRule.answer(added).status);
    }
}
