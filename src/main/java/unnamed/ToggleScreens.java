package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import java.util.Arrays;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/** Top-level composables of ScreenContentLambda's toggle and timer routes (a flag, an alarm and a flag). */
public final class ToggleScreens {
    private ToggleScreens() {
    }

    /** ToggleRoute: whether an alarm could not ring (the battery-optimisation guide's hint), and back. */
    public static void toggleScreen(boolean enabled, Provider onBack, Provider onClose, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.battery_optimization_guide, enabled
                ? Collections.singletonList(context.getString(R.string.battery_optimization_guide_description))
                : Collections.singletonList(context.getString(R.string.disabled)), onBack, composer, changed);
    }

    /** TimerRoute: the alarm and its flag; onValue is given the flag, and back. */
    public static void timerScreen(long id, boolean enabled, Function1<Object, Object> onValue, Provider onBack, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.actionScreen(R.string.alarm_wake_up,
                Arrays.asList("#" + id, context.getString(enabled ? R.string.permission_granted : R.string.disabled)),
                new int[] {R.string.editor_ok, R.string.back}, new Provider[] {() -> onValue.invoke(enabled), onBack}, composer,
                changed);
    }
}
