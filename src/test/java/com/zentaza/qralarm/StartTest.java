/*
 * Checks that the launcher intent reaches MainActivity through the app's own Application class,
 * and that a first start ends on onboarding with the current version's what's-new marker stored.
 */
package com.zentaza.qralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppServiceHub;
import unnamed.DispatchingCallback;
import unnamed.OnboardingRoute;
import unnamed.PreferenceStore;
import unnamed.StatusCodes;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsMainActivityThroughTheApplication() throws Exception {
        // Robolectric builds the Application class named in the manifest, so this shows the
        // manifest names QRAlarmApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QRAlarmApplication);
        // The launch intent is resolved from the manifest's launcher entry, not built by hand.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zentaza.qralarm");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown() || !activity.isFinishing());
        // The splash stays until MainViewModel has loaded; on a first run it starts with the onboarding.
        DispatchingCallback splash = new DispatchingCallback(activity, (byte) 0);
        // Waits until the navigator's first entry is the onboarding route, which only a first run
        // starts with.
        Windows.waitFor(() -> !splash.d() && OnboardingRoute.INSTANCE.equals(activity.getNavigator().current().get(0)));
        // awaitReady (suspending through kotlinx.coroutines) stored the current version's "what's new" as shown.
        PreferenceStore preferences = (PreferenceStore) QRAlarmApplication.component(activity).contextProvider.get();
        // Integer.valueOf compares boxed values; while the key is still missing, get returns null,
        // the comparison fails, and waitFor keeps polling.
        Windows.waitFor(() -> Integer.valueOf(StatusCodes.CURRENT).equals(((Preferences) Coroutines.await(cont ->
                FlowKt.first(preferences.getData(), cont))).get(AppServiceHub.WHATS_NEW_LAST_SHOWN_VERSION_CODE.getIntKey())));
    }
}
