/*
 * Tests AppModel.appbase against ApiServerRule's server with and without a signed-in user, and
 * with an OkHttpClient that fails each request. login builds the signed-in state that other tests
 * reuse: saved user info plus one logged-in UserRlm, followed by an appbase call. Callers
 * therefore get the server's answer as well as the local state.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MyApplication;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.realm.UserRlm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class AppModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Signs the app in as a seeded user (saved user info and a logged-in UserRlm whose guid is the
     * user's id) and tells the server through appbase, as the app does at start.
     */
    public static AppModel.AppbaseResponser login(int id, String token) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UserEntity user = new UserEntity();
        user.id = id;
        user.token = token;
        user.name = "user" + id;
        GeziCommonTool.saveUserInfo(app, user);
        // Every UserRlm row is deleted in the same transaction before one is created, so exactly
        // one is logged in afterwards.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(UserRlm.class).findAll().deleteAllFromRealm();
        UserRlm rlm = realm.createObject(UserRlm.class);
        rlm.guid = String.valueOf(id);
        rlm.is_login = true;
        realm.commitTransaction();
        // ApiServerRule.answer reads the response the listener stores here.
        AtomicReference<AppModel.AppbaseResponser> answer = new AtomicReference<>();
        new AppModel(app).appbase(answer::set);
        return ApiServerRule.answer(answer);
    }

    @Test
    public void appbaseGivesHotTagsToolsAndTheSignedInUser() throws Exception {
        AppModel.AppbaseResponser answer = login(1001, "tk1001");

        assertEquals(200, answer.status);
        // Expected values for user 1001's appbase answer, including gezi id 5001 and isvalue 1.
        assertEquals("headline", answer.result.hot_tab.get(0).keyword);
        assertEquals("tool", answer.result.tool.get(1).type);
        assertEquals("阿拉德勇士", answer.result.userinfo.user.name);
        assertEquals(5001, answer.result.userinfo.gezi.GEZI_ID);
        assertEquals(1, answer.result.userinfo.isvalue);
    }

    /**
     * A client that fails every request as an unreachable server does (page null), or answers it
     * with the page as a 502 error page.
     */
    static OkHttpClient failing(String page) {
        // The interceptor answers without any network use. A null page throws ConnectException;
        // any other page comes back as a 502 with that page as an HTML body.
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            if (page == null) {
                throw new ConnectException("offline");
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(502)
                    .message("Bad Gateway").body(ResponseBody.create(MediaType.get("text/html"), page)).build();
        }).build();
    }

    @Test
    public void anUnreachableServerOrAnErrorPageReachesTheListenerAsAFailure() throws Exception {
        // Three failures are tried: no connection, an HTML page that is not JSON, and an empty
        // body. Each must still reach the listener, with a status other than 200.
        for (String page : new String[]{null, "<html>502 Bad Gateway</html>", ""}) {
            AppModel model = new AppModel(RuntimeEnvironment.getApplication());
            // The client field is replaced after construction, so appbase sends through the
            // failing client.
            model.okHttpClient = failing(page);
            AtomicReference<AppModel.AppbaseResponser> answer = new AtomicReference<>();
            model.appbase(answer::set);
            assertNotEquals(200, ApiServerRule.answer(answer).status);
        }
    }

    @Test
    public void appbaseWithoutUserHasNoUserinfo() throws Exception {
        AtomicReference<AppModel.AppbaseResponser> answer = new AtomicReference<>();
        new AppModel(RuntimeEnvironment.getApplication()).appbase(answer::set);

        // With no user saved, userinfo is still present, but its user is null and isvalue is 0.
        assertNull(ApiServerRule.answer(answer).result.userinfo.user);
        assertEquals(0, answer.get().result.userinfo.isvalue);
    }
}
