/*
 * Launches whatever activity the package manager reports as the launcher, instead of a fixed
 * class. It lets simulated and real time pass so server answers can land, then walks the decor
 * view printing the shown texts. The same view is drawn into a bitmap, and native graphics mode
 * gives it real pixels.
 */
package com.duowan.dnf;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): starts the replacement API server, launches the manifest's launcher
 * activity, prints the texts the screen shows and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the views are laid out; createBitmap below rejects a
        // zero width or height.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // let the start view fade out and the first answers arrive
        for (int i = 0; i < 20; i++) {
            // 20 rounds give 5 s of simulated time (20 × 250 ms) and 2 s of real time (20 × 100
            // ms) for answers arriving from server threads.
            ApiServerRule.idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so the whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text print nothing, but their children are still visited if they
        // are ViewGroups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
