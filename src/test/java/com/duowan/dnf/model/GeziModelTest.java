/*
 * Tests GeziModel's SMS flows against ApiServerRule's server, whose issued codes
 * ApiServerRule.smsCode reads back. A verified login code returns a third token and a code, which
 * UserModel.userVerifyRnum exchanges for the user. A bind code needs a signed-in user, and a
 * verified one gives that user the mobile's GEZI_ID.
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
public class GeziModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final GeziModel model = new GeziModel(RuntimeEnvironment.getApplication());

    /**
     * Sends a bind or a login SMS to mobile and returns only the reply status.
     */
    private int send(boolean bind, String mobile) throws Exception {
        AtomicReference<GeziModel.SendSmsResponser> sent = new AtomicReference<>();
        if (bind) {
            model.sendBindSms(mobile, sent::set);
        } else {
            model.sendLoginSms(mobile, sent::set);
        }
        return ApiServerRule.answer(sent).status;
    }

    /**
     * Verifies code with the bind or the login call, matching the choice made in send, and returns
     * the whole reply.
     */
    private GeziModel.VerifyCodeResponser verify(boolean bind, String mobile, String code) throws Exception {
        AtomicReference<GeziModel.VerifyCodeResponser> answer = new AtomicReference<>();
        if (bind) {
            model.verifyBindCode(mobile, code, answer::set);
        } else {
            model.verifyLoginCode(mobile, code, answer::set);
        }
        return ApiServerRule.answer(answer);
    }

    @Test
    public void smsLoginWithTheIssuedCodeThenTheRandomNumberGivesTheUser() throws Exception {
        // A five-digit number is refused with 400, while the eleven-digit number below gets a
        // code.
        assertEquals(400, send(false, "12345"));
        assertEquals(200, send(false, "13900000009"));
        // A code other than the one issued gives 400.
        assertEquals(400, verify(false, "13900000009", "000000").status);
        GeziModel.VerifyCodeResponser verified = verify(false, "13900000009", ApiServerRule.smsCode("13900000009"));
        assertEquals("13900000009", verified.result.user_account);
        assertTrue(verified.result.GEZI_ID > 0);

        AtomicReference<UserModel.VerifyRnumResponser> user = new AtomicReference<>();
        // The code from the verify reply goes in with the third token; the user found must have
        // the same GEZI_ID, and its token must be the third token.
        new UserModel(RuntimeEnvironment.getApplication()).userVerifyRnum(verified.result.third_token, verified.result.code, user::set);
        assertEquals(verified.result.GEZI_ID, ApiServerRule.answer(user).result.GEZI_ID);
        assertEquals(verified.result.third_token, user.get().result.token);
        // Verifying again with the same issued code gives 400, so each code is good for only one
        // verify.
        assertEquals(400, verify(false, "13900000009", ApiServerRule.smsCode("13900000009")).status);
    }

    @Test
    public void bindingAMobileNeedsASignedInUserAndGivesItAGeziId() throws Exception {
        // Without a login, sending a bind SMS gives 403.
        assertEquals(403, send(true, "13900000008"));

        AppModelTest.login(1003, "tk1003");
        assertEquals(200, send(true, "13900000008"));
        send(true, "13800000001");
        // Verifying 13800000001 gives 409, the conflict status, while the other number binds with
        // 200.
        assertEquals(409, verify(true, "13800000001", ApiServerRule.smsCode("13800000001")).status);
        GeziModel.VerifyCodeResponser bound = verify(true, "13900000008", ApiServerRule.smsCode("13900000008"));
        assertEquals(200, bound.status);
        // A fresh login returns the user info, whose gezi GEZI_ID must now be the one just bound.
        assertEquals(bound.result.GEZI_ID, AppModelTest.login(1003, "tk1003").result.userinfo.gezi.GEZI_ID);
    }
}
