package com.duowan.dnf.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.duowan.dnf.hot.richmedia.RichMediaListActivity;
import com.duowan.dnf.tool.ToolWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's links: startActivityWithLink and the parameters it reads from a link. */
@RunWith(RobolectricTestRunner.class)
public class GeziCommonToolTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Intent open(String params) {
        GeziCommonTool.startActivityWithLink("https://m.app.example/go?" + params, activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aLinkValueKeepsItsEqualsSignsAndQuestionMarks() {
        Intent web = open("e=event_web_brower&toolname=calc&urlStr=https://m.app.example/calc?base=YQ==");
        assertEquals(ToolWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.app.example/calc?base=YQ==", web.getStringExtra("urlStr"));
    }

    @Test
    public void aMissingOrMalformedParameterOpensWhatItCanAndDownloadsNothing() {
        assertEquals("x", open("e=event_web_brower&login=&urlStr=x").getStringExtra("urlStr"));
        Intent list = open("e=event_richmedia_list_custom&titleName=list");
        assertEquals(RichMediaListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("", list.getStringExtra("api_params_str"));

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertNull(open("e=event_download&fileName=a.apk"));
        assertNull(open("e=event_download&fileName=a.apk&download_url=http%3A%2F%2Fm.app.example%2Fa%zz"));
        assertEquals(0, shadowOf(downloads).getRequestCount());
        open("e=event_download&fileName=a.apk&download_url=http%3A%2F%2Fm.app.example%2Fa.apk");
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
