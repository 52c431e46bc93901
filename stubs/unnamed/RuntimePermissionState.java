// Stand-in for Accompanist permissions' rememberPermissionState / MutablePermissionState (getTask = status, dispose = launchPermissionRequest).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

/**
 * One runtime permission of the Activity the composition shows in: its status is a state that is
 * checked again each time the Activity resumes (as after the system's permission dialog), and a
 * request shows the system's dialog.
 */
public final class RuntimePermissionState implements SchedulerSource {
    private static final int KEY = 1424240517;
    private static final int REQUEST_CODE = 0x51A;
    private static final NodeFactory MARKER = new NodeFactory(context -> {
        View view = new View(context);
        view.setVisibility(View.GONE);
        return view;
    });

    public final String permission;
    private final Activity activity;
    private final MutableState status;

    RuntimePermissionState(Activity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
        this.status = new MutableState(check());
    }

    /**
     * rememberPermissionState(permission): the state kept at this place of the composition, checked
     * again whenever the Activity resumes while the place stays in the composition.
     */
    public static RuntimePermissionState remember(Composer composer, String permission) {
        View marker = ViewNodes.startLeaf(composer, KEY, MARKER);
        RuntimePermissionState state = (RuntimePermissionState) marker.getTag();
        if (state == null) {
            state = new RuntimePermissionState(activity(composer.context), permission);
            marker.setTag(state);
            state.watch(marker);
        }
        ViewNodes.endLeaf(composer);
        return state;
    }

    /** The permission's status: TaskStatus.GRANTED or a TaskStatus.Denied. */
    @Override
    public PermissionStatusValue getTask() {
        return (PermissionStatusValue) status.getValue();
    }

    /** launchPermissionRequest: the system's dialog for the permission. */
    @Override
    public void dispose() {
        activity.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }

    /** Checks the permission again. */
    public void refresh() {
        status.setValue(check());
    }

    private PermissionStatusValue check() {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return TaskStatus.GRANTED;
        }
        return new TaskStatus.Denied(activity.shouldShowRequestPermissionRationale(permission));
    }

    /** Refreshes on each resume of the Activity until marker leaves the window. */
    private void watch(View marker) {
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    refresh();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        marker.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
                view.removeOnAttachStateChangeListener(this);
            }
        });
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Permissions should be requested in the context of an Activity");
    }
}
