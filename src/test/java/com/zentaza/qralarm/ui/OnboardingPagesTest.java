package com.zentaza.qralarm.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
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
        write(activity.getWindow().getDecorView(), new File("target/onboarding.png"));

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
        write(activity.getWindow().getDecorView(), new File("target/onboarding-last.png"));
        assertFalse(finished[0]);

        // Back (BackHandler) returns to the previous page.
        assertTrue(composition.onBackPressed());
        ShadowLooper.idleMainLooper();
        assertTrue(texts(root).contains("Emergency"));
    }

    /** Taps the clickable view around the text, then lets the main looper run what that started. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static void write(View root, File file) throws Exception {
        int width = 480;
        int height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
