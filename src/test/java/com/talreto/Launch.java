/*
 * Runs one app's launcher under Robolectric with native graphics, prints each drawer row's text
 * and saves a PNG of the window. The app system property picks which MainActivity class is loaded,
 * by package name.
 */
package com.talreto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts one app under Robolectric, prints its drawer and writes target/APP.png; not part of the
 * test run: mvn test -Dtest=Launch -Dapp=class8science (or class9science).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        String app = System.getProperty("app", "class8science");
        // asSubclass throws ClassCastException at once if the named class is not an Activity.
        Class<? extends Activity> main = Class.forName("com.talreto." + app + ".MainActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main).setup().get();
        // Gives background work started during setup, such as a feed download, a second to finish
        // before the queued main-thread tasks run.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        ListView drawer = activity.findViewById(com.talreto.class8science.R.id.drawer);
        System.out.println(app + " drawer:");
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("  " + ((TextView) drawer.getAdapter().getView(i, null, drawer)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // Needs a laid-out window: a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create
        // directories.
        try (OutputStream png = new FileOutputStream("target/" + app + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: target/" + app + ".png");
    }
}
