/*
 * Carries out permission steps, with request choosing one by the ordinal of its PermissionKind.
 * Ordinals 0 and 1 check the task of the primary or secondary source. When TaskStatus.isDone holds
 * they run the callback stored in the matching MutableState; otherwise they call dispose on that
 * source. Ordinals 2 and 3 open system settings screens through openSettings, but only on new
 * enough API levels. The two grant checks compare a source's task with TaskStatus.GRANTED.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function0;

public final class PermissionActions {
    public final Context context;
    public final SchedulerSource primaryPermission;
    public final SchedulerSource secondaryPermission;
    public final MutableState primaryGrantedAction;
    public final MutableState secondaryGrantedAction;

    public PermissionActions(Context context, SchedulerSource schedulerSource, SchedulerSource schedulerSource2, MutableState observableState, MutableState observableState2) {
        this.context = context;
        this.primaryPermission = schedulerSource;
        this.secondaryPermission = schedulerSource2;
        this.primaryGrantedAction = observableState;
        this.secondaryGrantedAction = observableState2;
    }

    /**
     * Unlike the secondary check, this one has no null handling, so the primary source must be
     * set.
     */
    public final boolean isPrimaryGranted() {
        PermissionStatusValue task = this.primaryPermission.getTask();
        return task.equals(TaskStatus.GRANTED);
    }

    /**
     * A missing secondary source or a null task counts as granted, so callers treat an absent
     * second permission as satisfied.
     */
    public final boolean isSecondaryGranted() {
        SchedulerSource schedulerSource = this.secondaryPermission;
        if (schedulerSource != null) {
            PermissionStatusValue task = schedulerSource.getTask();
            if (task != null) {
                return task.equals(TaskStatus.GRANTED);
            }
        }
        return true;
    }

    public final void openSettings(String str) {
        Context context = this.context;
        try {
            // The action string names the settings screen, and the package: URI points that screen
            // at this app's own page.
            Intent data = new Intent(str).setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(data);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, R.string.issue_opening_the_page, 0).show();
        }
    }

    public final void request(PermissionKind permissionKind) {
        int iOrdinal = permissionKind.ordinal();
        // Ordinal 0 reaches the primary block at the end and ordinal 1 the secondary block.
        // Ordinals 2 and 3 open settings screens, and any other ordinal calls Errors.throwUnknown.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        Errors.throwUnknown();
                        return;
                    } else {
                        // Below API 34, ordinal 3 opens nothing.
                        if (Build.VERSION.SDK_INT >= 34) {
                            openSettings("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                            return;
                        }
                        return;
                    }
                }
                // Below API 31 the exact-alarm screen is not opened and the call does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    openSettings("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    return;
                }
                return;
            }
            SchedulerSource schedulerSource = this.secondaryPermission;
            // With no secondary source, ordinal 1 does nothing.
            if (schedulerSource != null) {
                Function0<Object> action = (Function0<Object>) this.secondaryGrantedAction.getValue();
                // A null stored callback is replaced by a NoOpAction with tag 3, so the invoke
                // below needs no null check.
                if (action == null) {
                    action = new NoOpAction((byte) 3);
                }
                // A finished task runs the callback; otherwise dispose is called on the source
                // instead.
                if (TaskStatus.isDone(schedulerSource.getTask())) {
                    action.invoke();
                    return;
                } else {
                    schedulerSource.dispose();
                    return;
                }
            }
            return;
        }
        // Ordinal 0 follows the same pattern for the primary source, using the callback stored in
        // primaryGrantedAction.
        Function0<Object> action2 = (Function0<Object>) this.primaryGrantedAction.getValue();
        SchedulerSource schedulerSource2 = this.primaryPermission;
        if (TaskStatus.isDone(schedulerSource2.getTask())) {
            action2.invoke();
        } else {
            schedulerSource2.dispose();
        }
    }
}
