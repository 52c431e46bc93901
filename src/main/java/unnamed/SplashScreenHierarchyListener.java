/*
 * Watches the activity's decor view for added children. When a SplashScreenView is added, it hides
 * that view through SplashScreenHelper and then clears the decor view's hierarchy listener, so
 * later additions are no longer reported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.zentaza.qralarm.app.activity.MainActivity;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final MainActivity activity;

    /**
     * The helper argument is not kept; hiding uses the static SplashScreenHelper method.
     */
    public SplashScreenHierarchyListener(SplashScreenHelper helper, MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenHelper.hideSplashScreen((SplashScreenView)child);
            View decorView = this.activity.getWindow().getDecorView();
            // getClass acts as a null check: a null decor view throws NullPointerException before
            // the cast.
            decorView.getClass();
            ((ViewGroup)decorView).setOnHierarchyChangeListener(null);
        }

    }

    /**
     * Removals need no handling.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
