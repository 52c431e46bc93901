package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.util.Arrays;
import java.util.Collections;

/** Top-level composables of ScreenContentLambda's about, codes, preview and download routes. */
public final class CommonScreens {
    private CommonScreens() {
    }

    /** About (AboutRoute): the app's name and version, and back. */
    public static void aboutScreen(Provider onBack, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.about, Arrays.asList(context.getString(R.string.app_name), SettingsScreens.version(context)),
                onBack, composer, changed);
    }

    /**
     * The saved codes (HistoryRoute from the settings, with alarm 0; HistoryDetailRoute from the
     * editor of the alarm id): the code repository's screen, and back.
     */
    public static void historyScreen(long alarmId, Provider onBack, Provider onClose, Composer composer, int changed) {
        CodesScreen.show(((MainActivity) composer.context).getCodes(), onBack, composer);
    }

    /** The emergency task's preview of the scope's alarm (PreviewRoute): the alarm, and back. */
    public static void previewScreen(ScreenScope scope, Provider onBack, Provider onClose, Composer composer, int changed) {
        SettingsScreens.plainScreen(R.string.preview_emergency_task, Collections.singletonList("#" + scope.id), onBack, composer,
                changed);
    }

    /** "Download your QR code" (SoundRoute): what it is for, and back. */
    public static void soundScreen(Provider onBack, Provider onClose, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.download_your_qr_code,
                Collections.singletonList(context.getString(R.string.download_your_qr_code_description)), onBack, composer, changed);
    }
}
