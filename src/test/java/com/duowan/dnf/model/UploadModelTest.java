/*
 * Tests UploadModel.uploadHeadImage against ApiServerRule's server. An image fetched from the
 * server is written to a temp file and uploaded. The returned url must serve back the same bytes.
 * UserModel.userUpdateHead then makes that url the user's head, as the next login shows.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.duowan.dnf.ApiServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UploadModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void uploadedHeadIsServedBackAndBecomesTheUsersHead() throws Exception {
        File image = File.createTempFile("head", ".png");
        // Logs in as 1001 and resolves /img/x.png?w=40&h=30 against the user's head url, so the
        // image comes from the same server with w and h in its query.
        byte[] bytes = new URL(new URL(AppModelTest.login(1001, "tk1001").result.userinfo.user.head), "/img/x.png?w=40&h=30").openStream().readAllBytes();
        Files.write(image.toPath(), bytes);

        AtomicReference<String> uploaded = new AtomicReference<>();
        new UploadModel(RuntimeEnvironment.getApplication()).uploadHeadImage(image, uploaded::set);
        // The upload listener gets the raw JSON text, so w and url are read from its result object
        // here.
        JsonObject result = JsonParser.parseString(ApiServerRule.answer(uploaded)).getAsJsonObject().getAsJsonObject("result");
        assertEquals(40, result.get("w").getAsInt());
        String url = result.get("url").getAsString();
        try (InputStream served = new URL(url).openStream()) {
            // The served bytes must match the uploaded bytes exactly, byte for byte.
            assertArrayEquals(bytes, served.readAllBytes());
        }

        AtomicReference<UserModel.UserUpdateInfoResponser> head = new AtomicReference<>();
        new UserModel(RuntimeEnvironment.getApplication()).userUpdateHead(url, head::set);
        assertEquals(url, ApiServerRule.answer(head).result.head);
        // A fresh login shows the new head, so the change is held by the server.
        assertEquals(url, AppModelTest.login(1001, "tk1001").result.userinfo.user.head);
    }
}
