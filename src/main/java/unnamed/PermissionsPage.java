/*
 * Composes the PERMISSIONS onboarding page and writes its all-granted answer into the caller's
 * flag. Runtime permissions are tracked by RuntimePermissionState and asked for through a
 * remembered PermissionActions. The two settings-based accesses are read from system services into
 * a remembered state, which a lifecycle observer refreshes on every resume. Rows appear by API
 * level, each inside a replace group keyed by whether it shows, and each row remembers a
 * PermissionRequest for its button.
 */
package unnamed;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding's PERMISSIONS page: the camera (to scan codes), notifications (Android 13+), exact
 * alarms (Android 12+) and full-screen alarms (Android 14+), each with its state and a button that
 * asks for it; the flag it keeps is true once all of them are granted.
 */
public final class PermissionsPage {
    private static final int KEY = -2076455237;
    private static final int ROW_KEY = 1390270925;

    private PermissionsPage() {
    }

    static void show(ReadableState permissionsGranted, Composer composer) {
        composer.startReplaceGroup(KEY);
        Context context = composer.context;
        RuntimePermissionState camera = RuntimePermissionState.remember(composer, Manifest.permission.CAMERA);
        // Below API 33 there is no notification state, and PermissionActions receives null for it.
        RuntimePermissionState notifications = Build.VERSION.SDK_INT >= 33
                ? RuntimePermissionState.remember(composer, Manifest.permission.POST_NOTIFICATIONS) : null;
        Object remembered = composer.rememberedValue();
        // Remembered values are matched by position, so this block and the special-access block
        // below must keep their order, or each slot would hand back the other's object.
        if (remembered == Composer.EMPTY) {
            // Asking for a permission that is granted already has nothing more to do.
            remembered = new PermissionActions(context, camera, notifications, new MutableState(new NoOpAction((byte) 3)),
                    new MutableState(new NoOpAction((byte) 3)));
            composer.updateRememberedValue(remembered);
        }
        PermissionActions actions = (PermissionActions) remembered;
        // Both answers are read on each composition rather than remembered, so a grant appears on
        // the next recomposition.
        boolean cameraGranted = actions.isPrimaryGranted();
        boolean notificationsGranted = actions.isSecondaryGranted();
        // Exact alarms and full-screen intents are allowed in the system's settings pages: both are read
        // again each time the Activity comes back (bit 1 and bit 2).
        Object special = composer.rememberedValue();
        if (special == Composer.EMPTY) {
            // The state and its observer are made only once per slot, so one observer is added;
            // specialAccess runs now and again on each ON_RESUME.
            MutableState state = new MutableState(specialAccess(context));
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    state.setValue(specialAccess(context));
                }
            });
            special = state;
            composer.updateRememberedValue(special);
        }
        // access packs both flags: 3 means both allowed, 2 only full-screen intents, 1 only exact
        // alarms, 0 neither.
        int access = (Integer) ((MutableState) special).getValue();
        boolean exactAlarms = (access & 1) != 0;
        boolean fullScreen = (access & 2) != 0;

        ThemeRows.startNode(ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeUiNodeSetters.CENTER_HORIZONTALLY, composer, 48),
                PaddingModifierHelpers.paddingAll(SizeModifiers.fullWidth, 24.0f), composer);
        Typography typography = ThemeTypography.typography(composer);
        MaterialText.text(StringResources.stringResource(R.string.onboarding_permissions_title, composer),
                PaddingModifierHelpers.padding(BaseModifier.INSTANCE, 0.0f, 24.0f, 0.0f, 16.0f, 5), 0L, null, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                typography.c, composer, 0, 0, 130044);
        MaterialText.text(StringResources.stringResource(R.string.onboarding_permissions_description, composer),
                PaddingModifierHelpers.padding(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, null, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                typography.j, composer, 0, 0, 130044);
        row(R.string.permission_camera, cameraGranted, PermissionKind.PRIMARY, actions, composer);
        // The group key is 1 when the row shows and 0 when it does not, so a change in that answer
        // swaps the group instead of shifting the slots that follow.
        composer.startReplaceGroup(notifications != null ? 1 : 0);
        if (notifications != null) {
            row(R.string.permission_notifications, notificationsGranted, PermissionKind.SECONDARY, actions, composer);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(Build.VERSION.SDK_INT >= 31 ? 1 : 0);
        if (Build.VERSION.SDK_INT >= 31) {
            row(R.string.permission_exact_alarms, exactAlarms, PermissionKind.EXACT_ALARM, actions, composer);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(Build.VERSION.SDK_INT >= 34 ? 1 : 0);
        if (Build.VERSION.SDK_INT >= 34) {
            row(R.string.permission_full_screen_intent, fullScreen, PermissionKind.FULL_SCREEN_INTENT, actions, composer);
        }
        composer.endGroup(false);
        // Closes the column node opened by ThemeRows.startNode, before the outer group ends.
        composer.endGroup(true);

        ((WritableState) permissionsGranted).setValue(cameraGranted && notificationsGranted && exactAlarms && fullScreen);
        // The flag set just above combines all four answers; for a hidden settings row,
        // specialAccess counts exact alarms as allowed below API 31 and full-screen intents below
        // API 34.
        composer.endGroup(false);
    }

    /** Whether exact alarms (bit 1) and full-screen intents (bit 2) are allowed. */
    private static int specialAccess(Context context) {
        // Below API 31 exact alarms need no grant, and below API 34 neither do full-screen
        // intents, so both count as allowed. On API 33 with exact alarms allowed the result is 1 |
        // 2 = 3.
        boolean exactAlarms = Build.VERSION.SDK_INT < 31 || ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
        boolean fullScreen = Build.VERSION.SDK_INT < 34
                || ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).canUseFullScreenIntent();
        return (exactAlarms ? 1 : 0) | (fullScreen ? 2 : 0);
    }

    /** A row: what the permission is for, and a button that asks for it ("Allowed" and off once granted). */
    private static void row(int label, boolean granted, PermissionKind kind, PermissionActions actions, Composer composer) {
        composer.startReplaceGroup(ROW_KEY);
        ThemeRows.startNode(RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0),
                PaddingModifierHelpers.padding(SizeModifiers.fullWidth, 0.0f, 8.0f, 0.0f, 8.0f, 0), composer);
        MaterialText.text(StringResources.stringResource(label, composer), new LayoutWeightElement(1.0f, true), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeTypography.typography(composer).j, composer, 0, 0, 131068);
        // The request is rebuilt when actions or the kind's ordinal changes. The non-short-circuit
        // | makes both changed calls run every time, which keeps the composer's compared slots in
        // step.
        boolean changed = composer.changed(actions) | composer.changed(kind.ordinal());
        Object request = composer.rememberedValue();
        if (changed || request == Composer.EMPTY) {
            request = new PermissionRequest(actions, kind);
            composer.updateRememberedValue(request);
        }
        // enabled is !granted, so the button turns off once the permission is granted and its
        // label switches to the granted text.
        ButtonComposables.button((Function0<Object>) request, BaseModifier.INSTANCE, !granted, null, null, null, null, null,
                ComposableLambdaFactory.rememberComposableLambda(-1207314398, new ButtonLabel(granted ? R.string.permission_granted : R.string.grant_permission), composer), composer, 0, 504);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
