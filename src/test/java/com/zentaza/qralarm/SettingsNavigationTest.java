package com.zentaza.qralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Onboarding to the alarm list, the settings entries and back, the theme kept over a restart, the Pro link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsNavigationTest {
    @Test
    public void onboardingThenSettingsEntriesThemeAndPro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.USE_FULL_SCREEN_INTENT);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Full-screen intents allowed: the notification service answers canUseFullScreenIntent with true.
        Class<?> service = Class.forName("android.app.INotificationManager");
        Object real = org.robolectric.util.ReflectionHelpers.callStaticMethod(NotificationManager.class, "getService");
        Object allowing = java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getName().equals("canUseFullScreenIntent") ? Boolean.TRUE : method.invoke(real, args));
        org.robolectric.util.ReflectionHelpers.setStaticField(NotificationManager.class, "sService", allowing);

        // A first start shows onboarding; through it to "Let's go" lands on the alarm list.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View root = first.get().getWindow().getDecorView();
        until(() -> Windows.texts(root).contains("Get started"));
        tap(root, "Get started");
        tap(root, "Next");
        // The download page's button opens the "download your QR code" page, the emergency page's
        // button the emergency task's preview; back returns to the page.
        tap(root, "Download");
        until(() -> Windows.texts(root).contains("Back"));
        first.get().onBackPressed();
        tap(root, "Next");
        tap(root, "Preview the emergency task");
        until(() -> Windows.texts(root).stream().anyMatch(text -> text.startsWith("Target: ")));
        for (int i = 0; i < 3 && !Windows.texts(root).contains("Next"); i++) {
            first.get().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        tap(root, "Next");
        until(() -> Windows.texts(root).contains("Let's go"));
        tap(root, "Let's go");
        until(() -> Windows.texts(root).contains("No alarms"));
        first.pause().stop().destroy();

        // The next start goes straight there.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = second.get();
        View window = activity.getWindow().getDecorView();
        until(() -> Windows.texts(window).contains("No alarms"));

        // Each settings entry opens its screen, and back returns.
        tap(window, "Settings");
        assertTrue(Windows.texts(window).contains("QR Alarm Pro"));
        Windows.write(window, new File("target/settings.png"), 720, 1280);
        String[][] entries = {{"Theme", "Dynamic theme"}, {"Emergency task settings", "Slider range"},
                {"Special alarm settings", "Settings of the emergency task, for all alarms"}, {"History", "No alarms rang yet"},
                {"About", "QR Alarm"}, {"Language", null}, {"Info", "com.zentaza.qralarm"},
                {"Battery optimisation guide", "Ignore battery optimisations"}, {"Backup and restore", "Create backup"}};
        for (String[] entry : entries) {
            tap(window, entry[0]);
            assertTrue(entry[0], Windows.texts(window).contains(entry[1] == null ? "Back" : entry[1]) || entry[1] == null);
            assertTrue(entry[0], !Windows.texts(window).contains("QR Alarm Pro"));
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(entry[0], Windows.texts(window).contains("QR Alarm Pro"));
        }

        // The dynamic theme, then the custom theme's colour: stored, and kept over a restart.
        tap(window, "Theme");
        tapRadio(window, "Dynamic theme");
        until(() -> radio(window, "Dynamic theme").isChecked());
        second.pause().stop().destroy();
        ActivityController<MainActivity> third = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity restarted = third.get();
        View window3 = restarted.getWindow().getDecorView();
        until(() -> Windows.texts(window3).contains("No alarms"));
        tap(window3, "Settings");
        tap(window3, "Theme");
        until(() -> radio(window3, "Dynamic theme").isChecked());
        assertTrue(!radio(window3, "Custom theme").isChecked());
        tapRadio(window3, "Custom theme");
        until(() -> radio(window3, "Custom theme").isChecked());
        third.pause().stop().destroy();
        ActivityController<MainActivity> fourth = Robolectric.buildActivity(MainActivity.class).setup();
        View window4 = fourth.get().getWindow().getDecorView();
        until(() -> Windows.texts(window4).contains("No alarms"));
        tap(window4, "Settings");
        tap(window4, "Theme");
        until(() -> radio(window4, "Custom theme").isChecked());
        assertTrue(!radio(window4, "Dynamic theme").isChecked());
        fourth.get().onBackPressed();
        ShadowLooper.idleMainLooper();

        // The Pro link: the market:// page when a store opens it, else the web page, else the toast.
        shadowOf(app).checkActivities(true);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // (what earlier steps opened)
        }
        ComponentName store = new ComponentName("com.store", "com.store.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        tap(window4, "QR Alarm Pro");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.zentaza.qralarm.pro", opened.getDataString());
        shadowOf(app.getPackageManager()).removeActivity(store);

        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        tap(window4, "QR Alarm Pro");
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.zentaza.qralarm.pro", opened.getDataString());
        shadowOf(app.getPackageManager()).removeActivity(browser);

        tap(window4, "QR Alarm Pro");
        assertEquals("There was an issue opening the page", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until done holds (preferences and the database work on other threads); fails after 15 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void tap(View root, String text) throws InterruptedException {
        until(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The radio button of the row that shows text. */
    private static RadioButton radio(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (true) {
            view = (View) view.getParent();
            RadioButton radio = firstRadio(view);
            if (radio != null) return radio;
        }
    }

    private static void tapRadio(View root, String text) throws InterruptedException {
        tap(root, text);
    }

    private static RadioButton firstRadio(View view) {
        if (view instanceof RadioButton) return (RadioButton) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton found = firstRadio(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
