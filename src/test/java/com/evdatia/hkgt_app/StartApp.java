/*
 * Builds SplashActivity, runs the main looper until it finishes, then builds the activity it
 * started from that same intent. It prints the texts of that screen's visible views and draws its
 * decor view into a PNG. Because it extends AppTest, the backend is started and reset first, and
 * NATIVE graphics mode lets the drawing produce real pixels.
 */
package com.evdatia.hkgt_app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdatia.hkgt_app.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, opens SplashActivity as Android does,
 * prints the texts of the screen it lands on and saves a screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        android.content.Intent intent = shadowOf(splash).getNextStartedActivity();
        // Class.forName only returns Class<?>, so the cast to an Activity class is unchecked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is already true, so this idles the main looper exactly once and runs the
        // tasks posted during setup before the texts are read.
        waitFor(() -> true);
        System.out.println("== " + type.getSimpleName());
        System.out.println(texts(screen));
        View root = screen.getWindow().getDecorView();
        // The size comes from the decor view as setup laid it out; createBitmap throws if the
        // width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
