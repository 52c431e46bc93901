/*
 * Drives MainActivity through one long scenario with native graphics, finding and tapping views by
 * the text they show instead of by id. Each step waits with until, which also moves the main
 * looper's clock, so delayed and background work has run before anything is checked. Four activity
 * controllers are built one after another, and each is destroyed before the next, so a later start
 * sees only what the app stored. The radio and storedTheme helpers let the theme steps check both
 * the screen and the preferences the app wrote.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Windows.find;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.until;
import static com.zentaza.qralarm.Windows.write;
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
import android.widget.TextView;
import android.widget.RadioButton;
import androidx.datastore.preferences.core.Preferences;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppServiceHub;
import unnamed.CustomColorTheme;
import unnamed.DynamicTheme;
import unnamed.PreferenceStore;
import unnamed.ThemePreference;

/** Onboarding to the alarm list, the settings entries and back, the theme kept over a restart, the Pro link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsNavigationTest {
    @Test
    public void onboardingThenSettingsEntriesThemeAndPro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These grants keep the camera, notification and full-screen permission rows from asking,
        // so the only "Allow" buttons left are the two special-access pages counted below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.USE_FULL_SCREEN_INTENT);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Full-screen intents as fullScreen says: the notification service answers canUseFullScreenIntent with it.
        java.util.concurrent.atomic.AtomicBoolean fullScreen = new java.util.concurrent.atomic.AtomicBoolean();
        // The hidden INotificationManager interface is loaded by name so a dynamic proxy can
        // implement it.
        Class<?> service = Class.forName("android.app.INotificationManager");
        Object real = org.robolectric.util.ReflectionHelpers.callStaticMethod(NotificationManager.class, "getService");
        // The proxy answers canUseFullScreenIntent from the AtomicBoolean, which starts false, and
        // forwards every other call to the real service by reflection.
        Object allowing = java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getName().equals("canUseFullScreenIntent") ? fullScreen.get() : method.invoke(real, args));
        // Replacing NotificationManager's cached static service makes the app's checks reach the
        // proxy from here on.
        org.robolectric.util.ReflectionHelpers.setStaticField(NotificationManager.class, "sService", allowing);

        // A first start shows onboarding; through it to "Let's go" lands on the alarm list.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View root = first.get().getWindow().getDecorView();
        // until lets the first screen's delayed work run before the tap looks for the button.
        until(() -> texts(root).contains("Get started"));
        tap(root, "Get started");
        tap(root, "Next");
        // Back returns a page.
        first.get().onBackPressed();
        until(() -> texts(root).contains("Scan to turn it off"));
        tap(root, "Next");
        // The download page's button opens the "download your QR code" page, the emergency page's
        // button the emergency task's preview; back returns to the page.
        tap(root, "Download");
        until(() -> texts(root).contains("Back"));
        first.get().onBackPressed();
        tap(root, "Next");
        tap(root, "Preview the emergency task");
        until(() -> texts(root).stream().anyMatch(text -> text.startsWith("Target: ")));
        // The preview can leave more than one screen above the page, so back is pressed until
        // "Next" shows again; the limit of three keeps the loop from running forever.
        for (int i = 0; i < 3 && !texts(root).contains("Next"); i++) {
            first.get().onBackPressed();
            idle();
        }
        tap(root, "Next");
        until(() -> texts(root).contains("Let's go"));
        // Exact alarms and full-screen intents are allowed in their settings pages; back from there, the page shows it.
        assertEquals(2, texts(root).stream().filter("Allow"::equals).count());
        for (View allow : Windows.views(root)) {
            if (allow instanceof TextView && ((TextView) allow).getText().toString().equals("Allow")) {
                while (!allow.hasOnClickListeners()) allow = (View) allow.getParent();
                allow.performClick();
            }
        }
        // getNextStartedActivity hands back started intents in the order they were started, so the
        // first "Allow" in views() order is the full-screen one.
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(app).getNextStartedActivity().getAction());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        fullScreen.set(true);
        first.pause().stop().restart().start().resume();
        // Four rows read "Allowed" once both special accesses are on as well.
        until(() -> texts(root).stream().filter("Allowed"::equals).count() == 4);
        tap(root, "Let's go");
        until(() -> texts(root).contains("No alarms"));
        // The first activity is destroyed so the second start finds onboarding already finished.
        first.pause().stop().destroy();

        // The next start goes straight there.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = second.get();
        View window = activity.getWindow().getDecorView();
        until(() -> texts(window).contains("No alarms"));

        // Each settings entry opens its screen, and back returns.
        tap(window, "Settings");
        assertTrue(texts(window).contains("QR Alarm Pro"));
        // Measures and lays out the window at 720 by 1280 and saves a PNG of the settings screen
        // under target.
        write(window, new File("target/settings.png"), 720, 1280);
        // Each pair holds an entry's label and a text its screen must show; null means no text is
        // checked, so only the absence of "QR Alarm Pro" shows that the screen changed.
        String[][] entries = {{"Theme", "Dynamic theme"}, {"Emergency task settings", "Slider range"},
                {"Special alarm settings", "Settings of the emergency task, for all alarms"}, {"Your QR codes", "Scan a new code"},
                {"About", "Version 1.0"}, {"Language", null}, {"Info", "Version 1.0"},
                {"Battery optimisation guide", "Ignore battery optimisations"}, {"Backup and restore", "Create backup"}};
        for (String[] entry : entries) {
            tap(window, entry[0]);
            assertTrue(entry[0], texts(window).contains(entry[1] == null ? "Back" : entry[1]) || entry[1] == null);
            // "QR Alarm Pro" appears only on the settings list, so its absence shows the entry's
            // screen replaced the list.
            assertTrue(entry[0], !texts(window).contains("QR Alarm Pro"));
            activity.onBackPressed();
            // Running the main looper after back lets the list come back before it is checked.
            idle();
            assertTrue(entry[0], texts(window).contains("QR Alarm Pro"));
        }

        // The dynamic theme, then the custom theme's colour: stored, and kept over a restart.
        tap(window, "Theme");
        tap(window, "Dynamic theme");
        // Both the checked radio and the decoded preference must match; storedTheme reads the
        // store again on each round.
        until(() -> radio(window, "Dynamic theme").isChecked() && storedTheme() == DynamicTheme.INSTANCE);
        // Destroying and rebuilding the activity shows the theme choice comes from storage, not
        // from the old screen's state.
        second.pause().stop().destroy();
        ActivityController<MainActivity> third = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity restarted = third.get();
        View window3 = restarted.getWindow().getDecorView();
        until(() -> texts(window3).contains("No alarms"));
        tap(window3, "Settings");
        tap(window3, "Theme");
        until(() -> radio(window3, "Dynamic theme").isChecked());
        assertTrue(!radio(window3, "Custom theme").isChecked());
        tap(window3, "Custom theme");
        // The custom theme decodes to a CustomColorTheme instance, not a singleton, so it is
        // checked by type.
        until(() -> radio(window3, "Custom theme").isChecked() && storedTheme() instanceof CustomColorTheme);
        third.pause().stop().destroy();
        ActivityController<MainActivity> fourth = Robolectric.buildActivity(MainActivity.class).setup();
        View window4 = fourth.get().getWindow().getDecorView();
        until(() -> texts(window4).contains("No alarms"));
        tap(window4, "Settings");
        tap(window4, "Theme");
        until(() -> radio(window4, "Custom theme").isChecked());
        assertTrue(!radio(window4, "Dynamic theme").isChecked());
        fourth.get().onBackPressed();
        idle();

        // The Pro link: the market:// page when a store opens it, else the web page, else the toast.
        shadowOf(app).checkActivities(true);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        // getNextStartedActivity removes each intent it returns, so this loop clears what earlier
        // steps started and the next read sees only the Pro tap's intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // (what earlier steps opened)
        }
        ComponentName store = new ComponentName("com.store", "com.store.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        tap(window4, "QR Alarm Pro");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.zentaza.qralarm.pro", opened.getDataString());
        // Removing the store leaves the market link with no handler for the next tap.
        shadowOf(app.getPackageManager()).removeActivity(store);

        // With the store gone, a browser that handles https lets the web link resolve instead.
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

        // With neither handler present, both links fail and the app shows a toast.
        tap(window4, "QR Alarm Pro");
        assertEquals("There was an issue opening the page", ShadowToast.getTextOfLatestToast());
    }

    /** The radio button of the row that shows text. */
    private static RadioButton radio(View root, String text) {
        // The label's text view is found first, and the assertion names the missing text when it
        // is absent.
        View view = find(root, text);
        assertNotNull(text, view);
        while (true) {
            // Climbing one parent at a time and searching each ancestor's subtree returns the
            // radio of the nearest enclosing row.
            view = (View) view.getParent();
            RadioButton radio = find(view, RadioButton.class);
            if (radio != null) return radio;
        }
    }

    /** The theme the app's preferences hold. */
    private static Object storedTheme() {
        // Reaches the same preference store the app writes, through the application's component.
        PreferenceStore store = (PreferenceStore) QRAlarmApplication.component(RuntimeEnvironment.getApplication()).contextProvider.get();
        // Runs the suspend call Flow.first on the store's data to its end, which gives the current
        // Preferences snapshot.
        Preferences stored = (Preferences) Coroutines.await(cont -> FlowKt.first(store.getData(), cont));
        // The theme is stored as a string under THEME's key; ThemePreference.decode turns it back
        // into a theme object for the checks above.
        return ThemePreference.decode(stored.get(AppServiceHub.THEME.getStringKey()));
    }
}
