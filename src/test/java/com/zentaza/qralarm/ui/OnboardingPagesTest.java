package com.zentaza.qralarm.ui;

import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.io.File;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Composer;
import unnamed.OnboardingScreen;
import unnamed.db2;

/** The onboarding (OnboardingContent kind 2 and its pages) composed into an Activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingPagesTest {
    @Test
    public void getStartedLeadsThroughThePagesToLetsGo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = new boolean[1];
        db2 onFinished = () -> {
            finished[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        Composer composition = Composer.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            OnboardingScreen.show(onFinished, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);

        assertTrue(texts(root).contains("Get started"));
        assertFalse(texts(root).contains("Next"));
        write(activity.getWindow().getDecorView(), new File("target/onboarding.png"), 480, 800);

        tap(root, "Get started");
        assertTrue(texts(root).contains("Next"));
        assertTrue(texts(root).contains("Scan to turn it off"));
        assertFalse(texts(root).contains("Get started"));

        tap(root, "Next");
        assertTrue(texts(root).contains("Download your QR code"));
        tap(root, "Next");
        assertTrue(texts(root).contains("Emergency"));
        tap(root, "Next");
        assertTrue(texts(root).contains("Let's go"));
        assertTrue(texts(root).contains("Permissions"));
        write(activity.getWindow().getDecorView(), new File("target/onboarding-last.png"), 480, 800);
        assertFalse(finished[0]);

        // Back (BackHandler) returns to the previous page.
        assertTrue(composition.onBackPressed());
        idle();
        assertTrue(texts(root).contains("Emergency"));
    }
}
