// Stand-in for androidx.core.splashscreen.SplashScreen: keeps the splash screen up while a condition holds, by holding back the first draw of the content.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.window.SplashScreenView;
import com.zentaza.qralarm.app.activity.MainActivity;

public final class SplashScreenHelper {
    public final Activity activity;
    private KeepOnScreenCondition condition;

    private SplashScreenHelper(Activity activity) {
        this.activity = activity;
    }

    /** installSplashScreen(): call in onCreate before setContentView. */
    public static SplashScreenHelper install(Activity activity) {
        SplashScreenHelper helper = new SplashScreenHelper(activity);
        if (Build.VERSION.SDK_INT >= 31 && activity instanceof MainActivity) {
            // Android 12+ adds the platform's SplashScreenView to the decor; the listener looks at it
            // once and removes itself.
            ((ViewGroup) activity.getWindow().getDecorView())
                    .setOnHierarchyChangeListener(new SplashScreenHierarchyListener(helper, (MainActivity) activity));
        }
        return helper;
    }

    /** The splash stays while condition.d() is true: the content's first draw waits until it turns false. */
    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        this.condition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (SplashScreenHelper.this.condition.d()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Looks at the platform splash view when it appears (Impl31's computeDecorFitsWindow): the decor
     * fits the system windows unless the splash view consumes the insets. The splash itself stays
     * until the keep-on-screen condition lets the content draw.
     */
    public static boolean hideSplashScreen(SplashScreenView view) {
        WindowInsets insets = new WindowInsets.Builder().build();
        Rect localInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        return !(insets == view.getRootView().computeSystemWindowInsets(insets, localInsets) && localInsets.isEmpty());
    }
}
