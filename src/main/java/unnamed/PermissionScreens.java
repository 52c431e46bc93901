package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import java.util.Collections;

/** The top-level composable of ScreenContentLambda's permission route. */
public final class PermissionScreens {
    private PermissionScreens() {
    }

    /** PermissionRoute: whether the permissions alarms need are granted, and back. */
    public static void permissionScreen(boolean granted, Provider onBack, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.onboarding_permissions_title,
                Collections.singletonList(context.getString(granted ? R.string.permission_granted : R.string.onboarding_permissions_description)),
                onBack, composer, changed);
    }
}
