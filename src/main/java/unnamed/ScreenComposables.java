package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Top-level composables of ScreenContentLambda's settings routes (settings list, theme, language)
 * and the remembered scope of its routes that carry an item id.
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /** The scope of the item id, remembered while the id stays the same. */
    public static ScreenScope rememberScreenScope(long id, Composer composer) {
        boolean changed = composer.changedLong(id);
        Object r = composer.rememberedValue();
        if (changed || r == Composer.EMPTY) {
            r = new ScreenScope(id);
            composer.updateRememberedValue(r);
        }
        return (ScreenScope) r;
    }

    /**
     * The settings list (SettingsRoute): onBack and the entries of theme, special alarm settings,
     * history, about, language and info; the entries of routes that other content composes (the
     * emergency task settings, the battery-optimisation guide, backup and restore) go through the
     * Activity's navigator, and the Pro link opens the store.
     */
    public static void settingsScreen(Provider onBack, Provider onTheme, Provider onSpecialAlarmSettings, Provider onHistory,
            Provider onAbout, Provider onLanguage, Provider onInfo, Composer composer, int changed) {
        Context context = composer.context;
        AlarmData navigator = ((MainActivity) context).getNavigator();
        SettingsScreens.settingsScreen(onTheme, () -> {
            navigator.navigate(EmergencySettingsRoute.INSTANCE);
            return Unit.INSTANCE;
        }, onSpecialAlarmSettings, onHistory, onAbout, onLanguage, onInfo, () -> {
            navigator.navigate(OptimizationGuideRoute.INSTANCE);
            return Unit.INSTANCE;
        }, () -> {
            SettingsScreens.openPro(context);
            return Unit.INSTANCE;
        }, () -> {
            navigator.navigate(BackupRoute.INSTANCE);
            return Unit.INSTANCE;
        }, onBack, composer, changed);
    }

    /**
     * The theme settings (ThemeRoute): the stored theme, chosen through ThemeSettingsContent (a
     * colour of one's own is a Pro feature: the Pro link), and back.
     */
    public static void themeScreen(Provider onBack, Provider onClose, Composer composer, int changed) {
        MainActivity activity = (MainActivity) composer.context;
        Theme selected = (Theme) activity.getThemeSetting().getValue();
        new ThemeSettingsContent(new UiStateValue(selected, Collections.singletonList(DefaultTheme.INSTANCE)), (Function1<Object, Object>) event -> {
            if (event instanceof ThemeSelected) {
                activity.chooseTheme(((ThemeSelected) event).getTheme());
            } else if (event == ColorSwatchClicked.INSTANCE) {
                // The swatch is the custom theme's colour (the app's own colours).
                activity.chooseTheme(DefaultTheme.INSTANCE);
            } else if (event == CustomColorClicked.INSTANCE) {
                SettingsScreens.openPro(activity);
            }
            return Unit.INSTANCE;
        }, (byte) 0).invoke(ContentPadding.ZERO, composer, 0);
    }

    /** The language (LanguageRoute): the app's language, and back. */
    public static void languageScreen(Provider onBack, Provider onClose, Composer composer, int changed) {
        Context context = composer.context;
        SettingsScreens.plainScreen(R.string.language,
                Collections.singletonList(context.getResources().getConfiguration().getLocales().get(0).getDisplayName()),
                onBack, composer, changed);
    }
}
