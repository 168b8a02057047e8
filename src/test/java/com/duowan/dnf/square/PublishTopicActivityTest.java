/*
 * Covers publishing a topic. A logged-in user opens the form from the square, picks two generated
 * pictures through the upload grid, deletes the first, fills title and content and submits. The
 * new topic must then head the refreshed square with one picture 750 wide. A second test checks
 * that submitting without a login opens LoginActivity and that a blank title or content is refused
 * with a toast, leaving the square at twelve topics. picture writes PNGs into the Pictures folder
 * with increasing modification times, so that pick, which taps the grid's last cell, gets the one
 * just written.
 */
package com.duowan.dnf.square;

import static com.duowan.dnf.square.TopicActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.model.AppModelTest;
import com.duowan.dnf.controller.SquareFragmentTest;
import com.duowan.dnf.me.LoginActivity;
import com.duowan.dnf.model.TopicModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTopicActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Puts a w × h picture in the device's Pictures folder, newer than any there. */
    static void picture(String name, int w, int h) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is needed since the Pictures folder may not exist yet in a fresh test
        // environment.
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // folder.list() already includes the new file, so a.png gets +1 s and b.png +2 s; the
        // newer file wins even if both were written in the same millisecond.
        file.setLastModified(System.currentTimeMillis() + folder.list().length * 1000L);
    }

    /** Picks the newest picture through the grid's add cell and waits until it is uploaded. */
    static void pick(PublishTopicActivity form, int images) throws Exception {
        GridView grid = form.findViewById(R.id.publish_upload_grid);
        // The last position is the add cell, after the pictures already chosen; no view is passed
        // since the position is what is clicked.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // The upload runs asynchronously and is done when uploadImgArray holds that many entries
        // and the grid shows them plus the add cell, e.g. 2 pictures give 3 children.
        ApiServerRule.waitFor(() -> form.uploadImgArray.size() == images && grid.getChildCount() == images + 1);
    }

    @Test
    public void topicWithAShrunkPictureIsPublishedAndLeadsTheSquare() throws Exception {
        AppModelTest.login(1003, "tk1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SquareFragmentTest.square(main);
        main.findViewById(R.id.square_publish_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The form is built from the intent MainActivity started, as the publish button would open
        // it.
        PublishTopicActivity form = Robolectric.buildActivity(PublishTopicActivity.class, intent).setup().visible().get();

        // The upload button reveals the upload panel checked next.
        form.findViewById(R.id.publish_upload_btn).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.publish_upload_view).getVisibility());
        picture("a.png", 800, 600);
        pick(form, 1);
        picture("b.png", 3000, 2000);
        pick(form, 2);
        GridView grid = form.findViewById(R.id.publish_upload_grid);
        // Deleting the first cell's picture leaves b.png, the 3000×2000 one, whose stored width is
        // checked on the square later.
        grid.getChildAt(0).findViewById(R.id.publish_upload_del_btn).performClick();
        ApiServerRule.idle();
        assertEquals(1, form.uploadImgArray.size());
        assertEquals(2, grid.getChildCount());

        ((EditText) form.findViewById(R.id.publish_title_field)).setText("新时装");
        EditText content = form.findViewById(R.id.publish_content_field);
        content.requestFocus();
        content.setText("好看吗");
        // Focusing the content field and typing into it hides the upload panel again.
        assertEquals(View.GONE, form.findViewById(R.id.publish_upload_view).getVisibility());
        form.findViewById(R.id.publish_submit_btn).performClick();
        // The form finishes only after the publish request has been answered.
        ApiServerRule.waitFor(form::isFinishing);
        assertEquals("发布成功", toast());

        // showing the square again brings the topic to the top, its picture shrunk from 3000 wide
        SquareFragmentTest.square(main);
        ListView list = main.findViewById(R.id.topicListView);
        TopicModel.TopicListResponser.Topic topic = (TopicModel.TopicListResponser.Topic) list.getAdapter().getItem(0);
        assertEquals("新时装", topic.title);
        assertEquals("好看吗", topic.des);
        assertEquals(1, topic.image.list.size());
        // The stored picture is 750 wide rather than 3000, and the row's count label shows the
        // single picture.
        assertEquals(750, topic.image.list.get(0).w);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.org_img_count_lable_textview)).getText().toString());
    }

    @Test
    public void emptyTopicIsRefusedAndPublishingNeedsALogin() throws Exception {
        // Built with no intent and before any login, so the first submit must redirect to login.
        PublishTopicActivity form = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        EditText title = form.findViewById(R.id.publish_title_field);
        title.setText("标题");
        ((EditText) form.findViewById(R.id.publish_content_field)).setText("内容");
        form.findViewById(R.id.publish_submit_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        AppModelTest.login(1003, "tk1003");
        // A title of only a space counts as empty, just like the empty content tried next.
        title.setText(" ");
        form.findViewById(R.id.publish_submit_btn).performClick();
        assertEquals("标题和内容不能为空", toast());
        title.setText("只有标题");
        ((EditText) form.findViewById(R.id.publish_content_field)).setText("");
        form.findViewById(R.id.publish_submit_btn).performClick();
        assertEquals("标题和内容不能为空", toast());
        // A refused submit leaves the button enabled for another try.
        assertTrue(form.findViewById(R.id.publish_submit_btn).isEnabled());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragmentTest.square(main);
        // The square still lists twelve topics, so none of the refused submits added one.
        assertEquals(12, ((ListView) main.findViewById(R.id.topicListView)).getAdapter().getCount());
    }
}
