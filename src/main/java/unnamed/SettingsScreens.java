package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;
import com.zentaza.qralarm.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens that MainActivity's navigation host shows (the routes of ScreenContentLambda's
 * settings branch): the settings list and its plain screens (special alarm settings, history, about,
 * language, info), the battery-optimisation guide, and the Pro link. Each shows what its parameters
 * carry and calls its callbacks; the theme and emergency task screens are ThemeSettingsContent and
 * AlarmSettingsLambda, composed by the Activity.
 */
public final class SettingsScreens {
    private static final int KEY = 1_746_201_300;
    static final TextStyleSpec TITLE = new TextStyleSpec(22.0F, true);
    static final TextStyleSpec BODY = new TextStyleSpec(16.0F, false);

    private SettingsScreens() {
    }

    /**
     * The settings list: one entry a screen, each running its callback when tapped, and back.
     */
    public static void settingsScreen(Provider onTheme, Provider onEmergencySettings, Provider onSpecialAlarmSettings,
            Provider onHistory, Provider onAbout, Provider onLanguage, Provider onInfo, Provider onOptimizationGuide,
            Provider onPro, Provider onBackup, Provider onBack, Composer composer, int changed) {
        composer.startGroup(KEY);
        ViewNodes.startLeaf(composer, KEY + 1, ViewNodes.COLUMN);
        text(composer, KEY + 2, StringResources.stringResource(R.string.settings, composer), TITLE);
        int[] labels = {R.string.theme, R.string.emergency_task_settings, R.string.special_alarm_settings, R.string.codes_title,
                R.string.about, R.string.language, R.string.info, R.string.battery_optimization_guide, R.string.qralarm_pro,
                R.string.backup_and_restore, R.string.back};
        Provider[] actions = {onTheme, onEmergencySettings, onSpecialAlarmSettings, onHistory, onAbout, onLanguage, onInfo,
                onOptimizationGuide, onPro, onBackup, onBack};
        for (int i = 0; i < labels.length; i++) {
            button(composer, KEY + 10 + i, StringResources.stringResource(labels[i], composer), actions[i]);
        }
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }

    /** A screen of a title and the lines it is given, with a back button that runs onBack. */
    public static void plainScreen(int title, List<String> lines, Provider onBack, Composer composer, int changed) {
        actionScreen(title, lines, new int[] {R.string.back}, new Provider[] {onBack}, composer, changed);
    }

    /**
     * A screen of a title, the lines it is given and one button a callback (labels[i] runs
     * actions[i]); ScreenContentLambda's routes whose screens only show their parameters use it.
     */
    public static void actionScreen(int title, List<String> lines, int[] labels, Provider[] actions, Composer composer,
            int changed) {
        composer.startGroup(KEY + 200);
        ViewNodes.startLeaf(composer, KEY + 201, ViewNodes.COLUMN);
        text(composer, KEY + 202, StringResources.stringResource(title, composer), TITLE);
        int key = KEY + 300;
        for (String line : lines) {
            text(composer, key++, line, BODY);
        }
        for (int i = 0; i < labels.length; i++) {
            button(composer, KEY + 210 + i, StringResources.stringResource(labels[i], composer), actions[i]);
        }
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }

    /**
     * The battery-optimisation guide (ActionDispatcher2 kind 9's events): ask to ignore battery
     * optimisations (the next step's toast when nothing handles it), the dontkillmyapp page (the
     * issue_opening_the_page toast when it does not open), the app's details settings, and back.
     */
    public static void optimizationGuideScreen(Provider onBack, Composer composer, int changed) {
        Context context = composer.context;
        Resources resources = context.getResources();
        composer.startGroup(KEY + 60);
        ViewNodes.startLeaf(composer, KEY + 61, ViewNodes.COLUMN);
        text(composer, KEY + 62, StringResources.stringResource(R.string.battery_optimization_guide, composer), TITLE);
        text(composer, KEY + 63, StringResources.stringResource(R.string.battery_optimization_guide_description, composer), BODY);
        // The guide's events (ActionDispatcher2 kind 9).
        Object rememberedEvents = composer.rememberedValue();
        if (rememberedEvents == Composer.EMPTY) {
            rememberedEvents = new ActionDispatcher2((Function0<Object>) () -> {
                onBack.get();
                return Unit.INSTANCE;
            }, context, resources, new AndroidUriHandler(context), (byte) 9);
            composer.updateRememberedValue(rememberedEvents);
        }
        Function1<Object, Object> events = (Function1<Object, Object>) rememberedEvents;
        button(composer, KEY + 64, StringResources.stringResource(R.string.ignore_battery_optimizations, composer),
                () -> events.invoke(IgnoreBatteryOptimizationsEvent.INSTANCE));
        button(composer, KEY + 65, StringResources.stringResource(R.string.dontkillmyapp, composer),
                () -> events.invoke(DontKillMyAppEvent.INSTANCE));
        button(composer, KEY + 66, StringResources.stringResource(R.string.app_details, composer), () -> {
            try {
                return events.invoke(AppDetailsSettingsEvent.INSTANCE);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(context, resources.getString(R.string.issue_opening_the_page), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        });
        button(composer, KEY + 67, StringResources.stringResource(R.string.back, composer), () -> events.invoke(OptimizationBackEvent.INSTANCE));
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }

    /**
     * The Pro link, run by MultiCaseLambda case 28: the store's market:// page of
     * qralarm_pro_package_name, else its web page, else the issue_opening_the_page toast.
     */
    public static void openPro(Context context) {
        Resources resources = context.getResources();
        Uri uri = Uri.parse("market://details?id=".concat(resources.getString(R.string.qralarm_pro_package_name)));
        Runnable onFailed = () -> Toast.makeText(context, resources.getString(R.string.issue_opening_the_page), Toast.LENGTH_SHORT).show();
        new MultiCaseLambda(resources, context, onFailed, (byte) 28).invoke(new ProUri(uri));
    }

    /** The app's version name ("Version 1.0"), for the about and info screens. */
    public static String version(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return context.getString(R.string.version, String.valueOf(info.versionName));
        } catch (Exception e) {
            return context.getString(R.string.version, "?");
        }
    }

    static void text(Composer composer, int key, String text, TextStyleSpec style) {
        composer.startGroup(key);
        TextComposables.text(text, null, 16L, null, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, style, composer, 0, 0, 4);
        composer.endGroup(false);
    }

    static void button(Composer composer, int key, String label, Provider onClick) {
        composer.startGroup(key);
        Widgets.button(null, () -> {
            onClick.get();
            return Unit.INSTANCE;
        }, null, (Function2<Object, Object, Object>) (c, ch) -> {
            text((Composer) c, key, label, BODY);
            return Unit.INSTANCE;
        }, true, null, null, composer, 0, 16);
        composer.endGroup(false);
    }
}
