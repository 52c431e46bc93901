package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import java.util.Arrays;

/** The top-level composable of ScreenContentLambda's info route. */
public final class InfoScreens {
    private InfoScreens() {
    }

    /** Info (InfoRoute): the app's name, version and package, and back. */
    public static void infoScreen(Provider onBack, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.info, Arrays.asList(context.getString(R.string.app_name), SettingsScreens.version(context),
                context.getPackageName()), onBack, composer, changed);
    }
}
