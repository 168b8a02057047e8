/*
 * Tests UserModel's third-party sign-in and profile calls against ApiServerRule's server. A known
 * third-party token maps to its user, while an unknown token makes a user once and gives back that
 * same user on the next call. An updated nickname and sex show up in the next AppModel login, and
 * registering a taken name fails.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final UserModel model = new UserModel(RuntimeEnvironment.getApplication());

    /**
     * Verifies token with 1 as the second argument and returns the reply.
     */
    private UserModel.VerifyResponser verify(String token) throws Exception {
        AtomicReference<UserModel.VerifyResponser> answer = new AtomicReference<>();
        model.userVerify(token, 1, answer::set);
        return ApiServerRule.answer(answer);
    }

    @Test
    public void thirdPartyTokenFindsItsUserOrMakesOneOnce() throws Exception {
        UserModel.VerifyResponser known = verify("qq-1003");
        assertEquals(1003, known.result.id);
        // The known user comes back with no gezi record, so gezi is null.
        assertNull(known.gezi);

        // The first call with a new token makes a user; the second call must return the same id
        // rather than make another.
        int made = verify("qq-new").result.id;
        assertNotEquals(1003, made);
        assertEquals(made, verify("qq-new").result.id);
    }

    @Test
    public void updatedInfoIsSeenByAppbaseAndATakenNameFails() throws Exception {
        AppModelTest.login(1002, "tk1002");
        AtomicReference<UserModel.UserUpdateInfoResponser> updated = new AtomicReference<>();
        // Sets nickname 小王, a head url and sex 2 for user 1002.
        model.userUpdateInfo("小王", "http://127.0.0.1/head.png", 2, updated::set);
        assertEquals("小王", ApiServerRule.answer(updated).result.nickname);
        AppModel.AppbaseResponser appbase = AppModelTest.login(1002, "tk1002");
        assertEquals("小王", appbase.result.userinfo.user.name);
        assertEquals(2, appbase.result.userinfo.user.sex);

        AtomicReference<UserModel.UserRegInfoResponser> taken = new AtomicReference<>();
        model.userRegName("阿拉德勇士", "", 1, taken::set);
        // 阿拉德勇士 is already in use as a name, so registering it gives 409.
        assertEquals(409, ApiServerRule.answer(taken).status);
    }
}
