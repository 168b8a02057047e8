/*
 * Checks that RichMediaView turns a list of rich-media items, parsed by Gson from a JSON literal,
 * into one child view per item, and that taps on those views reach the listener set for each kind.
 * setUp builds a fresh view and a fresh event list before every test. Each listener appends a
 * tagged string to that shared list, so one list comparison checks both which listener fired and
 * in what order.
 */
package com.duowan.dnf.hot.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.dnf.model.RichMediaModel.RichMediaDetailReponser.Result.RichMedia;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RichMediaViewTest {
    /**
     * Ten items: one of each kind the view renders, plus an unknown type. The tests expect nine
     * children, so the unknown item yields no view. Gson's fromJson reads leniently, which is why
     * single quotes and unquoted keys parse here.
     */
    static final String ITEMS = "["
            + "{type:'text',content:'<b>Hello</b> world'},"
            + "{type:'title',content:'Guide'},"
            + "{type:'image',image:'img/a.png',link_url:'https://m.app.example/go?e=event_topic_detail&rmid=7'},"
            + "{type:'image',image:'img/b.png'},"
            + "{type:'video',image:'img/v.png',video_time:75,video_url:[{url:'v.mp4',type:'mp4',label:'HD'}]},"
            + "{type:'container',set:[{content:'Cell',width:100,height:30,name:'c1',link_url:'L1',backcolor:'#f4e9d8'},"
            + "{image:'img/c.png',width:100,height:30,name:'c2'}]},"
            + "{type:'radio',title:'Server',radioBtn:[{label:'A',varSet:{server:'1'}},{label:'B',varSet:{server:'2'}}]},"
            + "{type:'searcher',varName:'kw',strLenRequire:2,tipsStr:'two letters',buttonStr:'Go',"
            + "link_url:'https://m.app.example/go?e=event_richmedia_list_custom',varSet:{rmClass:'role'}},"
            + "{type:'tool',tool:[{title:'Calc',link:'T1',image:'img/t.png'},{title:'Map',link:'T2',image:'img/m.png'}]},"
            + "{type:'unknown'}]";

    RichMediaView view;
    ArrayList<RichMedia> items;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new RichMediaView(activity);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // RichMedia objects and not maps.
        items = new Gson().fromJson(ITEMS, new TypeToken<ArrayList<RichMedia>>() { }.getType());
        view.initRmContent(items);
        view.setOnClickRmImageListener(new RichMediaView.OnClickRmImageListener() {
            public void OnClickLink(String url) { events.add("link " + url); }
            public void OnClick(String url) { events.add("image " + url); }
        });
        // The video listeners read the first entry of video_url, so any item reaching them needs a
        // non-empty list.
        view.setOnClickVideoListener(m -> events.add("play " + m.video_url.get(0).url));
        view.setOnClickVideoCacheListener(m -> events.add("cache " + m.video_url.get(0).url));
        view.setOnClickContainerListener(url -> events.add("container " + url));
        view.setOnClickSearcherListener(url -> events.add("search " + url));
        view.setOnClickToolItemListener(tool -> events.add("tool " + tool.link));
    }

    @Test
    public void rendersOneTilePerKnownItem() {
        // The unknown item is the last one, so each child's index still equals its item's index.
        assertEquals(9, view.getChildCount());
        // The bold markup is expected to be rendered as styling, leaving plain text with no tags.
        assertEquals("Hello world", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("Guide", ((TextView) view.getChildAt(1)).getText().toString());
        assertTrue(view.getChildAt(4) instanceof RichMediaView.RmVideoImageView);
        // A video_time of 75 shows as minutes and seconds: 75 = 1×60 + 15, hence 01:15, in the
        // fourth child of the video tile.
        assertEquals("01:15", ((TextView) ((ViewGroup) view.getChildAt(4)).getChildAt(3)).getText().toString());
        RichMediaView.RmContainerView container = (RichMediaView.RmContainerView) view.getChildAt(5);
        assertEquals(2, container.getChildCount());
        assertEquals("Cell", ((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void tapsReachTheListeners() {
        // Child 2 has a link_url and is expected to reach OnClickLink. Child 3 has none and
        // reaches OnClick with its image path.
        view.getChildAt(2).performClick();
        view.getChildAt(3).performClick();
        RichMediaView.RmVideoImageView video = (RichMediaView.RmVideoImageView) view.getChildAt(4);
        video.performClick();
        // The fifth child of the video tile is a separate control that must fire the cache
        // listener, not the play listener.
        video.getChildAt(4).performClick();
        ViewGroup container = (ViewGroup) view.getChildAt(5);
        // The first cell has a link_url and reports it to the container listener. The second has
        // only an image and goes to the image listener instead.
        container.getChildAt(0).performClick();
        container.getChildAt(1).performClick();
        ((ViewGroup) view.getChildAt(8)).getChildAt(1).performClick();
        assertEquals(List.of("link https://m.app.example/go?e=event_topic_detail&rmid=7", "image img/b.png",
                "play v.mp4", "cache v.mp4", "container L1", "image img/c.png", "tool T2"), events);
    }

    @Test
    public void searcherNeedsEnoughTextAndSendsTheChosenRadioValues() throws Exception {
        RichMediaView.RmRadioView radio = (RichMediaView.RmRadioView) view.getChildAt(6);
        RichMediaView.RmSearcherView searcher = (RichMediaView.RmSearcherView) view.getChildAt(7);
        // One character is below strLenRequire of 2, so pressing the button must fire nothing.
        searcher.searchField.setText("x");
        View button = searcher.getChildAt(0);
        button.performClick();
        assertTrue(events.isEmpty());

        // Choosing B and then A leaves A selected, so the search must carry server 1, the last
        // choice.
        radio.buttonArrayList.get(1).performClick();
        radio.buttonArrayList.get(0).performClick();
        // The surrounding spaces are expected to be dropped, since the sent keyword is plain
        // sword.
        searcher.searchField.setText(" sword ");
        button.performClick();
        String link = events.get(0);
        assertTrue(link, link.startsWith("search https://m.app.example/go?e=event_richmedia_list_custom&api_params="));
        // The 11 skips the length of "api_params=". The decoded JSON must hold the typed keyword
        // under varName, the selected radio's varSet and the searcher's own varSet. Both sides are
        // parsed, so key order does not matter.
        String json = URLDecoder.decode(link.substring(link.indexOf("api_params=") + 11), "utf-8");
        assertEquals(new Gson().fromJson("{kw:'sword',server:'1',rmClass:'role'}", Object.class),
                new Gson().fromJson(json, Object.class));
        // The selected and unselected radio buttons must differ in background.
        assertNotSame(radio.buttonArrayList.get(0).getBackground(), radio.buttonArrayList.get(1).getBackground());
    }
}
