/*
 * Tests that GzVersion.versionAction delivers the version info to the listener set with setVi, and
 * that its result url ends in .apk.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertTrue;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GzVersionTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void versionActionGivesTheDownloadAddressToTheInterface() throws Exception {
        GzVersion version = new GzVersion(RuntimeEnvironment.getApplication());
        AtomicReference<GzVersion.GVersion> answer = new AtomicReference<>();
        // setVi runs before versionAction so that the listener is in place when the answer
        // arrives.
        version.setVi(answer::set);
        version.versionAction();

        assertTrue(ApiServerRule.answer(answer).result.url.endsWith(".apk"));
    }
}
