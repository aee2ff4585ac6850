/*
 * Finds the started screen from MainActivity's intent instead of naming it, so the screenshot
 * always follows whatever the launcher opens. The PNG is written under target, relative to the
 * working directory.
 */
package com.Telsalor.flamingo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on its host here, Robolectric: launches MainActivity, then the screen it opens,
 * as Android would, and saves a screenshot of that screen. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The intent carries only a class name, so Class.forName loads the class and the cast
        // assumes it is an Activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // visible attaches the window and the idle runs layout, so the decor view has a nonzero
        // size before drawing; createBitmap throws on zero width or height.
        Activity activity = Robolectric.buildActivity(screen, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this call draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + screen.getSimpleName() + ": " + file);
    }
}
