/*
 * Looks up the app's launcher activity through the package manager's launch intent instead of
 * naming a class, and builds it under Robolectric. Native graphics mode makes drawing produce real
 * pixels. After the main looper is idled, the window's decor view is drawn into a bitmap of its
 * own size, and the bitmap is written as a PNG. It runs under JUnit only so that the test runner
 * starts it.
 */
package com.brasanex.king.bullet.buster.shot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command runs it. Starts the app under Robolectric as the
 * launcher intent would and saves a picture of its screen as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException for a class that is not an Activity; it gives
        // buildActivity the class type it requires.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets queued layout and fragment work finish so the screen is complete before it is
        // drawn.
        shadowOf(getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The size is taken from the laid-out decor view; createBitmap throws
        // IllegalArgumentException if either side is 0.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot open. try-with-resources closes the file even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + "; its screen is in target/launcher.png");
    }
}
