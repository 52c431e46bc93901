package com.zentaza.qralarm.run;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import java.io.File;
import com.zentaza.qralarm.Windows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README), not a test: launches the app as the launcher does, with Robolectric
 * as the host, prints the texts its window shows and writes a PNG of the window to target/main-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        Windows.idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : Windows.lines(root)) System.out.println("  " + text);
        File file = new File("target/main-activity.png");
        Windows.write(root, file, 480, 960);
        System.out.println("== window written to " + file);
    }


}
