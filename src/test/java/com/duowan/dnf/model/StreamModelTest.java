/*
 * Tests StreamModel against ApiServerRule's server. The stream list for dnf comes ordered by
 * live_num, ten on the first page and one on page 2. getRealLiveUrl turns the top stream's link
 * into a URL that the local server answers with a body of 1 << 20 bytes.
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StreamModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void streamsOfATypeByViewersThenTheNextPageAndAPlayableLiveLink() throws Exception {
        StreamModel model = new StreamModel(RuntimeEnvironment.getApplication());
        AtomicReference<StreamModel.LiveListResponser> first = new AtomicReference<>();
        model.streamList("dnf", first::set);
        StreamModel.LiveListResponser.Result top = ApiServerRule.answer(first).result.get(0);
        assertEquals(10, first.get().result.size());
        // live_num falls down the list, so the first stream has more viewers than the tenth.
        assertTrue(top.live_num > first.get().result.get(9).live_num);

        AtomicReference<StreamModel.LiveListResponser> next = new AtomicReference<>();
        model.nextStreamList("dnf", 2, next::set);
        assertEquals(1, ApiServerRule.answer(next).result.size());

        // getRealLiveUrl returns the URL directly rather than through a listener, and the test
        // opens it itself.
        HttpURLConnection live = (HttpURLConnection) new URL(model.getRealLiveUrl(top.id, top.link.chaoqing)).openConnection();
        assertEquals(200, live.getResponseCode());
        // 1 << 20 is 1,048,576 bytes, the length the server reports for the live stream.
        assertEquals(1 << 20, live.getContentLength());
        // Only the status and length are read, so the connection is closed without reading the
        // body.
        live.disconnect();
    }
}
